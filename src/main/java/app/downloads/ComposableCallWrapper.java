/*
 * Wraps a composable call as a two-argument callback that receives the composer and an Integer.
 * Variants 0 and 1 make the same CommonViews.Section call from the same fields; any other variant
 * calls ScaledText.GameCard instead. The first constructor stores the Section arguments. The
 * second fixes variant 2 and reuses number and flags for the GameCard values, so the meaning of
 * those two fields depends on the variant.
 */
package app.downloads;

import common.CommonViews;
import app.data.model.Game;
import ui.ScaledText;

public final class ComposableCallWrapper implements R2.e_2 {
    public final int variant;
    public final int number;
    public final Object first;
    public final Object second;
    public final E2.c_2 function;
    public final Object third;
    /**
     * In the Section variants this is OR-ed with 1 and passed through N.d_2.V; in variant 2 it
     * holds the defaults value, which goes to GameCard unchanged.
     */
    public final int flags;

    public ComposableCallWrapper(int number, R2.e_2 first, R2.c_2 second, R2.c_2 function, R2.e_2 third, int flags, int variant) {
        this.variant = variant;
        this.number = number;
        this.first = first;
        this.second = second;
        this.function = function;
        this.third = third;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        N.p_2 composer = (N.p_2) obj;
        ((Integer) obj2).getClass();
        // The Integer argument above is only cast: a null or non-Integer value throws, and its
        // value is never used.
        switch (variant) {
            case 0: {
                int changed = N.d_2.V(this.flags | 1);
                R2.c_2 callback = (R2.c_2) this.function;
                R2.e_2 content = (R2.e_2) this.third;
                CommonViews.Section(this.number, (R2.e_2) this.first, (R2.c_2) this.second, callback, content, composer, changed);
                return E2.o_2.a;
            }
            case 1: {
                int changed = N.d_2.V(this.flags | 1);
                R2.c_2 callback = (R2.c_2) this.function;
                R2.e_2 content = (R2.e_2) this.third;
                CommonViews.Section(this.number, (R2.e_2) this.first, (R2.c_2) this.second, callback, content, composer, changed);
                return E2.o_2.a;
            }
            default: {
                // In variant 2, number holds the changed value, so number rather than flags is
                // OR-ed with 1 before N.d_2.V.
                int changed = N.d_2.V(this.number | 1);
                R2.a_2 onClick = (R2.a_2) this.function;
                int defaults = this.flags;
                ScaledText.GameCard((Game) this.first, (Z.o_2) this.third, (e0.n_2) this.second, onClick, composer, changed, defaults);
                return E2.o_2.a;
            }
        }
    }

    /**
     * The field roles swap here: modifier goes into third and focusRequester into second, which
     * matches the casts in the default branch of invoke.
     */
    public ComposableCallWrapper(Game game, Z.o_2 modifier, e0.n_2 focusRequester, R2.a_2 onClick, int changed, int defaults) {
        this.variant = 2;
        this.first = game;
        this.third = modifier;
        this.second = focusRequester;
        this.function = onClick;
        this.number = changed;
        this.flags = defaults;
    }
}
