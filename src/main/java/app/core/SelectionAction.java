package app.core;

/** Kind 2 (the "Todos" chip of a category row) sets the selected category back to 0. */
public final class SelectionAction implements R2.a_2 {
    public final int kind;
    public final N.g0_2 state;

    public SelectionAction(int kind, N.g0_2 state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        this.state.i(0);
        return E2.o_2.a;
    }
}
