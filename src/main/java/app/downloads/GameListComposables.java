/*
 * Fills one lazy list item with a titled UiKt.GameRow call, with the title and the handling chosen
 * by kind. Every kind first checks the changed flags and may end early through composer.N().
 * Otherwise it forwards items, padStart, padEnd and onClick to UiKt.GameRow. Kind 1 shows an error
 * message instead of the row when items is empty, and kind 2 passes items without its first
 * element.
 */
package app.downloads;

import kotlin.collections.CollectionsKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import java.util.List;

import app.core.ComponentsKt;
import app.ui.UiKt;

public final class GameListComposables implements R2.f_2 {

    /**
     * Selects the branch in b: 0, 1 and 2 each pass a different fixed title, and any other value
     * takes the default title.
     */
    public final int kind;
    public final List items;
    /**
     * padStart and padEnd are passed unchanged to GameRow in every kind and are not used
     * otherwise.
     */
    public final float padStart;
    public final float padEnd;
    /**
     * Passed unchanged to GameRow as its click argument; the empty-list message in kind 1 receives
     * no handler.
     */
    public final R2.c_2 onClick;

    public GameListComposables(List items, float padStart, float padEnd, R2.c_2 onClick, int kind) {
        this.kind = kind;
        this.items = items;
        this.padStart = padStart;
        this.padEnd = padEnd;
        this.onClick = onClick;
    }

    @Override
    public final Object b(Object scope, Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                LazyItemScope lazyItemScope = (LazyItemScope) scope;
                N.p_2 composer = (N.p_2) composerArg;
                int n = ((Number) changedArg).intValue();
                S2.k_2.e(lazyItemScope, "$this$item");
                // (n & 17) == 16 holds when bit 16 is set and bit 1 is clear: n = 16 matches, but
                // n = 17 or n = 0 does not. Only then is composer.z() consulted, and if it returns
                // true nothing is emitted.
                if ((n & 17) == 16 && composer.z()) {
                    composer.N();
                    return E2.o_2.a;
                }
                List games = this.items;
                R2.c_2 alClick = this.onClick;
                UiKt.GameRow("Mejor calificados", games, this.padStart, this.padEnd, alClick, composer, 6);
                return E2.o_2.a;
            case 1:
                LazyItemScope lazyItemScope2 = (LazyItemScope) scope;
                N.p_2 composer2 = (N.p_2) composerArg;
                int n2 = ((Number) changedArg).intValue();
                S2.k_2.e(lazyItemScope2, "$this$item");
                if ((n2 & 17) == 16 && composer2.z()) {
                    composer2.N();
                    return E2.o_2.a;
                }
                List cargados = this.items;
                // An empty list gets the error message rather than an empty row; the two branches
                // pass different integers to S, and each closes with q(false).
                if (cargados.isEmpty()) {
                    composer2.S(311903699);
                    ComponentsKt.ErrorMessage("Todavía no hay juegos cargados en el servidor", null, null, composer2, 6, 6);
                    composer2.q(false);
                } else {
                    composer2.S(311906134);
                    R2.c_2 alClick2 = this.onClick;
                    UiKt.GameRow("Recién agregados", cargados, this.padStart, this.padEnd, alClick2, composer2, 6);
                    composer2.q(false);
                }
                return E2.o_2.a;
            case 2:
                LazyItemScope lazyItemScope3 = (LazyItemScope) scope;
                N.p_2 composer3 = (N.p_2) composerArg;
                int n3 = ((Number) changedArg).intValue();
                S2.k_2.e(lazyItemScope3, "$this$item");
                if ((n3 & 17) == 16 && composer3.z()) {
                    composer3.N();
                    return E2.o_2.a;
                }
                // This is the only kind that passes CollectionsKt.drop(items, 1) to GameRow instead of items
                // itself.
                List games2 = CollectionsKt.drop(this.items, 1);
                R2.c_2 alClick3 = this.onClick;
                // With items [a, b, c] the row gets [b, c]; a list of one or zero items gives an
                // empty row here, because this kind has no empty check like kind 1.
                UiKt.GameRow("Seguir jugando", games2, this.padStart, this.padEnd, alClick3, composer3, 6);
                return E2.o_2.a;
            // Any kind other than 0, 1 and 2 lands here, so out-of-range values still draw a row
            // instead of failing.
            default:
                LazyItemScope lazyItemScope4 = (LazyItemScope) scope;
                N.p_2 composer4 = (N.p_2) composerArg;
                int n4 = ((Number) changedArg).intValue();
                S2.k_2.e(lazyItemScope4, "$this$item");
                if ((n4 & 17) == 16 && composer4.z()) {
                    composer4.N();
                    return E2.o_2.a;
                }
                List games3 = this.items;
                R2.c_2 alClick4 = this.onClick;
                UiKt.GameRow("Los más jugados", games3, this.padStart, this.padEnd, alClick4, composer4, 6);
                return E2.o_2.a;
        }
    }
}
