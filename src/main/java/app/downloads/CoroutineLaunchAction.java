/*
 * Holds what one click handler needs and, when invoked, starts one coroutine in the stored scope,
 * then returns E2.o_2.a at once without waiting for it. The first constructor serves modes 0 and
 * 1, which launch a LikeGameTask or a DislikeGameTask with a vote worked out from sourceState.h().
 * The second constructor fixes mode 2, which launches a SaveProfileTask over three MutableState
 * values. invoke casts the untyped fields according to the mode, so each constructor must only be
 * used for the modes it serves.
 */
package app.downloads;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;
import app.data.model.Game;

public final class CoroutineLaunchAction implements R2.a_2 {
    public final int mode;
    public final CoroutineScope scope;
    public final Object sourceState;
    /**
     * Typed Object because it holds a Game in modes 0 and 1 and an MutableState in mode 2.
     */
    public final Object target;
    public final Object other;

    /**
     * Pass only 0 or 1 here, because any other mode takes the default branch, which casts these
     * fields to MutableState.
     */
    public CoroutineLaunchAction(CoroutineScope scope, N.g0_2 sourceState, Game target, N.g0_2 other, int mode) {
        this.mode = mode;
        this.scope = scope;
        this.sourceState = sourceState;
        this.target = target;
        this.other = other;
    }

    /**
     * SaveProfileTask later gets these three states in this parameter order (sourceState, other,
     * target), not in the order the fields are declared.
     */
    public CoroutineLaunchAction(CoroutineScope scope, MutableState sourceState, MutableState other, MutableState target) {
        this.mode = 2;
        this.scope = scope;
        this.sourceState = sourceState;
        this.other = other;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                N.g0_2 sourceState = (N.g0_2) this.sourceState;
                // Example: h() returning 1 gives vote 0, while h() returning 0 or -1 gives vote 1.
                int vote = sourceState.h() > 0 ? 0 : 1;
                Game target = (Game) this.target;
                N.g0_2 state = (N.g0_2) this.other;
                LikeGameTask likeTask = new LikeGameTask(target, vote, sourceState, state);
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, likeTask);
                return E2.o_2.a;
            case 1:
                N.g0_2 sourceState2 = (N.g0_2) this.sourceState;
                // This mirrors mode 0: h() returning -1 gives 0, while h() returning 0 or 1 gives
                // -1.
                int vote2 = sourceState2.h() < 0 ? 0 : -1;
                Game target2 = (Game) this.target;
                N.g0_2 state2 = (N.g0_2) this.other;
                DislikeGameTask dislikeTask = new DislikeGameTask(target2, vote2, sourceState2, state2);
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, dislikeTask);
                return E2.o_2.a;
            default:
                MutableState sourceState3 = (MutableState) this.sourceState;
                MutableState target3 = (MutableState) this.target;
                MutableState state3 = (MutableState) this.other;
                SaveProfileTask task = new SaveProfileTask(sourceState3, state3, target3);
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, task);
                return E2.o_2.a;
        }
    }
}
