/*
 * Packs one of three click actions into a no-argument callback; variant picks the action, and the
 * three Object fields mean different things in each case. Variant 0 launches a CheckForUpdate job
 * on the captured CoroutineScope, but only while the MutableState in first holds false. Variant 1
 * clears a state and updates two N.g0_2 values. Any other variant passes a game id and a
 * saved-state id to a two-argument callback. Every branch returns E2.o_2.a.
 */
package app.downloads;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;
import app.data.model.Game;
import app.data.model.SavedState;

public final class ClickAction implements R2.a_2 {
    // Selects which of the captured actions runs.
    public final int variant;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Always builds variant 1, so the three arguments must be the MutableState and the two N.g0_2
     * values that this case casts them to.
     */
    public ClickAction(MutableState first, N.g0_2 second, N.g0_2 third) {
        this.variant = 1;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                MutableState state = (MutableState) this.first;
                if (!(Boolean) state.getValue()) {
                    // CheckForUpdate gets the flag state and the state in third; while the flag
                    // holds true no job is launched at all.
                    CheckForUpdate job = new CheckForUpdate(state, (MutableState) this.third);
                    BuildersKt.launch((CoroutineScope) this.second, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, job);
                }
                return E2.o_2.a;
            }
            case 1: {
                ((MutableState) this.first).setValue(null);
                ((N.g0_2) this.second).i(-1);
                N.g0_2 counter = (N.g0_2) this.third;
                // Reads the current h() value and passes it plus one to i(); for example, 3
                // becomes 4.
                counter.i(counter.h() + 1);
                return E2.o_2.a;
            }
            default: {
                Integer gameId = ((Game) this.first).id;
                Long savedId = ((SavedState) this.third).id;
                ((R2.e_2) this.second).invoke(gameId, savedId);
                return E2.o_2.a;
            }
        }
    }

    /**
     * The parameter order differs from the field order, with second first. Variant 0 expects
     * (scope, flag state, state), and values other than 0 and 1 expect (two-argument callback,
     * Game, SavedState).
     */
    public ClickAction(Object second, Object first, Object third, int variant) {
        this.variant = variant;
        this.second = second;
        this.first = first;
        this.third = third;
    }
}
