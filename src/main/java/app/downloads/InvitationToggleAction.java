package app.downloads;

/**
 * Kind 0 turns firstState on and every other kind turns it off. Both kinds set secondState to
 * false, so choosing either option clears it.
 */
public final class InvitationToggleAction implements R2.a_2 {

    public final int kind;
    public final N.c0_2 firstState;
    public final N.c0_2 secondState;

    public InvitationToggleAction(N.c0_2 firstState, N.c0_2 secondState, int kind) {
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
