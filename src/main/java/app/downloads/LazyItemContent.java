/*
 * Draws one game card per index in a lazy row. invoke receives the item scope, the index, the
 * composer and the change flags, then fetches the Game at that index from the stored list. It
 * passes that game, a modifier built from Z.l_2.a and the stored width, and a remembered click
 * action to ComponentsKt.GameCard. Kinds 0 and 1 differ only in their group keys, the
 * IntCallbackAction selector (3 or 5) and the flag value given to GameCard (0 or 8).
 */
package app.downloads;

import kotlin.jvm.internal.Lambda;
import androidx.compose.foundation.lazy.LazyItemScope;
import app.core.ComponentsKt;
import androidx.compose.ui.Modifier;
import app.data.model.Game;
import java.util.List;

public final class LazyItemContent extends Lambda implements R2.g_2 {
    public final int kind;
    public final Object items;
    public final float width;
    public final R2.c_2 onSelect;

    public LazyItemContent(List list, float f, R2.c_2 function1, int i) {
        // The arity of 4 matches the four arguments invoke takes.
        super(4);
        this.kind = i;
        this.items = list;
        this.width = f;
        this.onSelect = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.kind) {
            case 0: {
                LazyItemScope lazyItemScope = (LazyItemScope) obj;
                int index = ((Number) obj2).intValue();
                N.p_2 composer = (N.p_2) obj3;
                int changed = ((Number) obj4).intValue();
                int flags;
                // If the caller left bits 1 and 2 of changed clear, composer.f(scope) decides
                // whether 4 or 2 is added. Bits 4 and 5 are filled the same way with 32 or 16,
                // based on composer.d(index).
                if ((changed & 6) == 0) {
                    flags = (composer.f(lazyItemScope) ? 4 : 2) | changed;
                } else {
                    flags = changed;
                }
                // The masked value must equal 146, meaning 128, 16 and 2 are set and bit 0 is
                // clear. For example, changed 128 with both composer checks false gives 128|2|16 =
                // 146, so the card is skipped only if composer.z() is also true. Changed 0 gives
                // 18, which always draws.
                if ((((changed & 0x30) == 0 ? flags | (composer.d(index) ? 32 : 16) : flags) & 0x93) == 146 && composer.z()) {
                    composer.N();
                } else {
                    // LazyRowContent passes exactly this list's size as the count, which keeps the
                    // index within List.get's range.
                    Game game = (Game) ((List) this.items).get(index);
                    composer.S(669537558);
                    Modifier modifier = androidx.compose.foundation.layout.c_2.j(Z.l_2.a, width);
                    composer.S(-671137466);
                    R2.c_2 onSelect = this.onSelect;
                    // The non-short-circuit | calls both composer.f(onSelect) and composer.h(game)
                    // on every pass, even when the first is already true.
                    boolean invalid = composer.f(onSelect) | composer.h(game);
                    Object remembered = composer.I();
                    if (invalid || remembered == N.l_2.a) {
                        remembered = new IntCallbackAction(onSelect, game, 3);
                        composer.c0(remembered);
                    }
                    R2.a_2 action = (R2.a_2) remembered;
                    composer.q(false);
                    ComponentsKt.GameCard(game, modifier, null, action, composer, 0, 4);
                    composer.q(false);
                }
                return E2.o_2.a;
            }
            default: {
                LazyItemScope lazyItemScope2 = (LazyItemScope) obj;
                int index2 = ((Number) obj2).intValue();
                N.p_2 composer2 = (N.p_2) obj3;
                int changed2 = ((Number) obj4).intValue();
                int flags2;
                if ((changed2 & 6) == 0) {
                    flags2 = (composer2.f(lazyItemScope2) ? 4 : 2) | changed2;
                } else {
                    flags2 = changed2;
                }
                if ((((changed2 & 0x30) == 0 ? flags2 | (composer2.d(index2) ? 32 : 16) : flags2) & 0x93) == 146 && composer2.z()) {
                    composer2.N();
                } else {
                    Game game2 = (Game) ((List) this.items).get(index2);
                    composer2.S(586592100);
                    Modifier modifier2 = androidx.compose.foundation.layout.c_2.j(Z.l_2.a, width);
                    composer2.S(1404396856);
                    R2.c_2 onSelect2 = this.onSelect;
                    boolean invalid2 = composer2.f(onSelect2) | composer2.h(game2);
                    Object remembered2 = composer2.I();
                    if (invalid2 || remembered2 == N.l_2.a) {
                        remembered2 = new IntCallbackAction(onSelect2, game2, 5);
                        composer2.c0(remembered2);
                    }
                    R2.a_2 action2 = (R2.a_2) remembered2;
                    composer2.q(false);
                    ComponentsKt.GameCard(game2, modifier2, null, action2, composer2, 8, 4);
                    composer2.q(false);
                }
                return E2.o_2.a;
            }
        }
    }
}
