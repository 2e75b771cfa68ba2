package app.core;

/**
 * A no-argument action that does nothing: the button that shows a running download's progress.
 */
public final class NoopAction implements R2.a_2 {
    public final int kind;

    public NoopAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return E2.o_2.a;
    }
}
