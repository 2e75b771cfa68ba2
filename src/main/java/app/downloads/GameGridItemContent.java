/*
 * Draws one game card per list slot. invoke takes an item scope, a slot index, a composer and a
 * changed bitmask, and either skips the slot or renders it. When rendering, it looks up the Game
 * at the index and gives $focusState only to the card whose id matches the first entry of
 * $focusList. It keeps one click callback that wraps $onGameSelected and the game, and passes all
 * three to ComponentsKt.GameCard.
 */
package app.downloads;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Lambda;
import app.core.ComponentsKt;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.focus.FocusRequester;
import app.data.model.Game;
import java.util.List;

/**
 * Lazy-list item content for game cards. classId picks one of two branches, which differ only
 * in their group keys and in the variant given to IntCallbackAction.
 */
public final class GameGridItemContent extends Lambda implements R2.g_2 {
    /**
     * 0 selects the first branch of invoke; every other value selects the default branch.
     */
    public final int classId;
    public final List<Game> $games;
    /**
     * Read only through CollectionsKt.first, which throws NoSuchElementException when the list is
     * empty; branch 0 also casts it to SnapshotStateList, so any other list type throws
     * ClassCastException there.
     */
    public final List $focusList;
    public final FocusRequester $focusState;
    public final R2.c_2 $onGameSelected;

    public GameGridItemContent(List<Game> games, List focusList, FocusRequester focusState, R2.c_2 onGameSelected, int classId) {
        // Arity 4 matches the four arguments invoke casts: item scope, index, composer and changed
        // bits.
        super(4);
        this.classId = classId;
        this.$games = games;
        this.$focusList = focusList;
        this.$focusState = focusState;
        this.$onGameSelected = onGameSelected;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.classId) {
            case 0: {
                z.j_2 itemScope = (z.j_2) obj;
                int index = ((Number) obj2).intValue();
                N.p_2 composer = (N.p_2) obj3;
                int changed = ((Number) obj4).intValue();
                int dirty = changed;
                // When the bits under mask 6 in changed are clear, dirty gets 4 or 2 from
                // composer.f(itemScope); index works the same way under mask 48, with 32 or 16
                // from composer.d.
                if ((changed & 6) == 0) {
                    dirty |= composer.f(itemScope) ? 4 : 2;
                }
                if ((changed & 48) == 0) {
                    dirty |= composer.d(index) ? 32 : 16;
                }
                // Worked case: changed 128 with both checks false gives dirty 128|2|16 = 146, so
                // the slot is skipped only when composer.z() is true. With changed 0 the result is
                // 18, so the body always runs.
                if ((dirty & 147) != 146 || !composer.z()) {
                    // index comes from the list scope and must stay below $games.size(), or
                    // List.get throws.
                    Game game = (Game) this.$games.get(index);
                    composer.S(-730337696);
                    // Only the card of the first game of $focusList receives the focus requester
                    FocusRequester focusRequester = game.id == ((Game) CollectionsKt.first((SnapshotStateList) this.$focusList)).id ? this.$focusState : null;
                    composer.S(-439199107);
                    R2.c_2 onGameSelected = this.$onGameSelected;
                    // The non-short-circuit | makes both composer.f and composer.h run on every
                    // pass. A new IntCallbackAction is stored only if either returns true or the
                    // stored value is still the sentinel N.l_2.a.
                    boolean inputsChanged = composer.f(onGameSelected) | composer.h(game);
                    Object onClick = composer.I();
                    if (inputsChanged || onClick == N.l_2.a) {
                        onClick = new IntCallbackAction(onGameSelected, game, 1);
                        composer.c0(onClick);
                    }
                    composer.q(false);
                    ComponentsKt.GameCard(game, null, focusRequester, (R2.a_2) onClick, composer, 8, 2);
                    composer.q(false);
                    break;
                } else {
                    // Skipped slot: no game is looked up and GameCard is not called.
                    composer.N();
                    break;
                }
            }
            default: {
                z.j_2 itemScope = (z.j_2) obj;
                int index = ((Number) obj2).intValue();
                N.p_2 composer = (N.p_2) obj3;
                int changed = ((Number) obj4).intValue();
                int dirty = changed;
                if ((changed & 6) == 0) {
                    dirty |= composer.f(itemScope) ? 4 : 2;
                }
                if ((changed & 48) == 0) {
                    dirty |= composer.d(index) ? 32 : 16;
                }
                if ((dirty & 147) != 146 || !composer.z()) {
                    Game game = (Game) this.$games.get(index);
                    composer.S(-1744256441);
                    FocusRequester focusRequester = game.id == ((Game) CollectionsKt.first(this.$focusList)).id ? this.$focusState : null;
                    composer.S(913567127);
                    R2.c_2 onGameSelected = this.$onGameSelected;
                    boolean inputsChanged = composer.f(onGameSelected) | composer.h(game);
                    Object onClick = composer.I();
                    if (inputsChanged || onClick == N.l_2.a) {
                        onClick = new IntCallbackAction(onGameSelected, game, 2);
                        composer.c0(onClick);
                    }
                    composer.q(false);
                    ComponentsKt.GameCard(game, null, focusRequester, (R2.a_2) onClick, composer, 8, 2);
                    composer.q(false);
                    break;
                } else {
                    composer.N();
                    break;
                }
            }
        }
        return E2.o_2.a;
    }
}
