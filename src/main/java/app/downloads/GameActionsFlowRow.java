/*
 * Holds the arguments of a game's action row and, on invoke, hands them to a new
 * GameActionsContent. That content is wrapped by V.f_2.b and passed with two spacings to x.c_2.b,
 * together with the composer. The second argument decides whether only composer.N() runs instead.
 */
package app.downloads;

import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusRequester;

import kotlin.Unit;
import R2.Function1;
import R2.Function2;
import app.data.model.Game;
import app.data.model.SavedState;

/**
 * Passes all eleven fields, unchanged and in the same order, to GameActionsContent.
 */
public final class GameActionsFlowRow implements Function2 {
    /**
     * The field order matches the GameActionsContent constructor; keep them aligned when adding
     * one.
     */
    public final FocusRequester focusRequester;
    public final Function2 onPlay;
    public final Game game;
    public final Function1 onOnlineClick;
    public final SavedState latestSave;
    public final MutableState favorite;
    public final CoroutineScope scope;
    public final MutableState finished;
    public final Function2 onVariant;
    public final N.g0_2 myVote;
    public final N.g0_2 likes;

    /**
     * Stores each argument as given, with no null checks.
     */
    public GameActionsFlowRow(FocusRequester focusRequester, Function2 onPlay, Game game, Function1 onOnlineClick, SavedState latestSave, MutableState favorite, CoroutineScope scope, MutableState finished, Function2 onVariant, N.g0_2 myVote, N.g0_2 likes) {
        this.focusRequester = focusRequester;
        this.onPlay = onPlay;
        this.game = game;
        this.onOnlineClick = onOnlineClick;
        this.latestSave = latestSave;
        this.favorite = favorite;
        this.scope = scope;
        this.finished = finished;
        this.onVariant = onVariant;
        this.myVote = myVote;
        this.likes = likes;
    }

    @Override // R2.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be an N.p_2 or the cast throws.
        N.p_2 composer = (N.p_2) obj;
        // Low two bits equal to 2, e.g. 6 & 3 = 2, with composer.z() true, means only composer.N()
        // runs.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.z()) {
            composer.N();
        } else {
            // Both spacings come from the same value, 12.
            x.g_2 spacingG = x.j_2.g(12);
            x.g_2 spacingG2 = x.j_2.g(12);
            // A new GameActionsContent is built on every pass that is not skipped. Its own
            // remembered callbacks keep identity when inputs are unchanged.
            x.c_2.b(null, spacingG, spacingG2, 0, 0, null, V.f_2.b(-652567190, new GameActionsContent(this.focusRequester, this.onPlay, this.game, this.onOnlineClick, this.latestSave, this.favorite, this.scope, this.finished, this.onVariant, this.myVote, this.likes), composer), composer, 1573296);
        }
        // Unit is returned on both paths.
        return Unit.INSTANCE;
    }
}
