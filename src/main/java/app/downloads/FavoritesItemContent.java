/*
 * Supplies the body of a lazy list item that reflects a LoadState: an error message with a retry
 * action, a loading indicator, or, for kind 0 only, a fixed message once data is present. Both
 * kinds share the same error path but build DelegateAction with different selectors, 0 and 3. The
 * non-zero kind has no data-present branch and shows the indicator whenever there is no error.
 * Each composer.S call is paired with a later composer.q(false), so the two stay balanced on every
 * branch.
 */
package app.downloads;

import androidx.compose.foundation.lazy.LazyItemScope;
import app.core.ComponentsKt;
import app.core.LoadState;

public final class FavoritesItemContent implements R2.f_2 {
    public final int kind;
    public final LoadState state;

    public FavoritesItemContent(LoadState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object b(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0: {
                z.j_2 lazyItemScope = (z.j_2) obj;
                N.p_2 composer = (N.p_2) obj2;
                // intValue holds the caller's flags. With 16 the test below depends on
                // composer.z(), while 17 or 0 always enter the body.
                int intValue = ((Number) obj3).intValue();
                S2.k_2.e(lazyItemScope, "$this$item");
                // Recompose unless nothing changed and the composer allows skipping
                if ((intValue & 17) != 16 || !composer.z()) {
                    LoadState query = this.state;
                    // An error takes precedence: a non-null error message is shown even when data
                    // is also present.
                    if (query.getErrorMessage() != null) {
                        composer.S(913556945);
                        String message = query.getErrorMessage();
                        S2.k_2.b(message);
                        composer.S(913557596);
                        // A new retry DelegateAction is built only when composer.f(query) is true
                        // or composer.I() yields the N.l_2.a marker. Otherwise the object
                        // composer.I() returned is used unchanged.
                        boolean changed = composer.f(query);
                        Object remembered = composer.I();
                        if (changed || remembered == N.l_2.a) {
                            remembered = new DelegateAction(query, 0);
                            composer.c0(remembered);
                        }
                        kotlin.jvm.functions.Function0 retryAction = (kotlin.jvm.functions.Function0) remembered;
                        composer.q(false);
                        ComponentsKt.ErrorMessage(message, null, retryAction, composer, 0, 2);
                        composer.q(false);
                    } else if (query.data.getValue() == null) {
                        composer.S(913559568);
                        ComponentsKt.LoadingIndicator(null, composer, 0);
                        composer.q(false);
                    } else {
                        composer.S(913560740);
                        ComponentsKt.ErrorMessage("Aún no tienes favoritos. Entra a un juego y agrégalo.", null, null, composer, 6, 6);
                        composer.q(false);
                    }
                } else {
                    composer.N();
                }
                return E2.o_2.a;
            }
            default: {
                LazyItemScope lazyItemScope2 = (LazyItemScope) obj;
                N.p_2 composer2 = (N.p_2) obj2;
                int intValue2 = ((Number) obj3).intValue();
                S2.k_2.e(lazyItemScope2, "$this$item");
                if ((intValue2 & 17) != 16 || !composer2.z()) {
                    LoadState query2 = this.state;
                    if (query2.getErrorMessage() != null) {
                        composer2.S(570534583);
                        String message2 = query2.getErrorMessage();
                        S2.k_2.b(message2);
                        composer2.S(570535234);
                        boolean changed2 = composer2.f(query2);
                        Object remembered2 = composer2.I();
                        if (changed2 || remembered2 == N.l_2.a) {
                            remembered2 = new DelegateAction(query2, 3);
                            composer2.c0(remembered2);
                        }
                        kotlin.jvm.functions.Function0 retryAction2 = (kotlin.jvm.functions.Function0) remembered2;
                        composer2.q(false);
                        ComponentsKt.ErrorMessage(message2, null, retryAction2, composer2, 0, 2);
                    } else {
                        composer2.S(570536118);
                        ComponentsKt.LoadingIndicator(null, composer2, 0);
                    }
                    composer2.q(false);
                } else {
                    composer2.N();
                }
                return E2.o_2.a;
            }
        }
    }
}
