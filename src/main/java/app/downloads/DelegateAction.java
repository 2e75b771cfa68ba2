/*
 * Wraps a LoadState as a no-argument function that tells that state to reload and returns Unit.
 * The kind passed to the constructor picks a switch branch, but every branch, the default
 * included, makes the same reload call.
 */
package app.downloads;

import app.core.LoadState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DelegateAction implements Function0 {
    public final int kind;
    public final LoadState state;

    /**
     * The state comes first and the kind second, the reverse of the field order.
     */
    public DelegateAction(LoadState downloadsState, int i) {
        this.kind = i;
        this.state = downloadsState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.state.reload();
                return Unit.INSTANCE;
            case 1:
                this.state.reload();
                return Unit.INSTANCE;
            case 2:
                this.state.reload();
                return Unit.INSTANCE;
            case 3:
                this.state.reload();
                return Unit.INSTANCE;
            case 4:
                this.state.reload();
                return Unit.INSTANCE;
            default:
                this.state.reload();
                return Unit.INSTANCE;
        }
    }
}
