/*
 * Sets two boolean MutableState values when invoked, acting as a zero-argument R2.a_2 action. Kind
 * 0 sets the first to true and the second to false. Any other kind sets both to false, so the
 * second always ends false.
 */
package app.downloads;

import androidx.compose.runtime.MutableState;

public final class InvitationToggleAction implements R2.a_2 {

    public final int kind;
    public final MutableState firstState;
    public final MutableState secondState;

    public InvitationToggleAction(MutableState firstState, MutableState secondState, int kind) {
        this.kind = kind;
        this.firstState = firstState;
        this.secondState = secondState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.firstState.setValue(Boolean.TRUE);
                this.secondState.setValue(Boolean.FALSE);
                return E2.o_2.a;
            default:
                this.firstState.setValue(Boolean.FALSE);
                this.secondState.setValue(Boolean.FALSE);
                return E2.o_2.a;
        }
    }
}
