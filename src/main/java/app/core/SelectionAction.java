package app.core;

/**
 * The "Todos" chip's action: clears the category selection (state 0). which is the id of the R8-merged lambda class
 * this was; 2 is the only one used.
 */
public final class SelectionAction implements R2.a_2 {
    public final int which;
    public final N.g0_2 state;

    public SelectionAction(int which, N.g0_2 state) {
        this.which = which;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        this.state.i(0);
        return E2.o_2.a;
    }
}
