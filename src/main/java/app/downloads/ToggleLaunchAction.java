/*
 * Works with any Boolean MutableState tied to one game. The task that is launched receives the
 * same state object that was just negated, together with the game, so it is built after the new
 * value is already in place. invoke returns E2.o_2.a without waiting for the task and never
 * reverts the state itself.
 */
package app.downloads;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;
import app.data.model.Game;

/**
 * Flips the Boolean in state, then launches a job. Mode 0 launches a SetFavoriteTask; any
 * other mode launches a SetCompletedTask.
 */
public final class ToggleLaunchAction implements R2.a_2 {
    public final int mode;
    public final CoroutineScope scope;
    public final MutableState state;
    public final Game game;

    public ToggleLaunchAction(CoroutineScope scope, MutableState state, Game game, int mode) {
        this.mode = mode;
        this.scope = scope;
        this.state = state;
        this.game = game;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                MutableState state = this.state;
                // The value must be a non-null Boolean: a null fails when unboxed, and any other
                // type fails the cast.
                state.setValue(!((Boolean) state.getValue()).booleanValue());
                SetFavoriteTask favoriteTask = new SetFavoriteTask(game, state);
                // CoroutineStart.DEFAULT with an empty extra context schedules the task in the
                // scope's own context right away.
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, favoriteTask);
                return E2.o_2.a;
            default:
                MutableState state2 = this.state;
                state2.setValue(Boolean.valueOf(!((Boolean) state2.getValue()).booleanValue()));
                SetCompletedTask completedTask = new SetCompletedTask(game, state2);
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, completedTask);
                return E2.o_2.a;
        }
    }
}
