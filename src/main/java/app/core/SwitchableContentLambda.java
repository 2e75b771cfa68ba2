/*
 * Replays one of three calls with the stored content lambda and the composer passed to invoke.
 * Modes 0 and 1 both call SizeMeasurer.measure, mode 2 calls SizeMeasurer.place, and any other
 * mode calls UiUtilsKt.PlayersConnectedPanel.
 */
package app.core;

import app.util.SizeMeasurer;
import app.ui.util.UiUtilsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SwitchableContentLambda implements Function2 {
    public final int mode;
    public final Function1 content;
    public final int flags;

    /**
     * The arguments are content, flags, mode. For example, (content, 4, 2) replays
     * SizeMeasurer.place with flags 5 after flags | 1.
     */
    public SwitchableContentLambda(Function1 content, int flags, int mode) {
        this.mode = mode;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Integer)changed).intValue();
        switch(this.mode) {
            case 0:
                SizeMeasurer.measure(this.content, (N.p_2) composer, N.d_2.V(this.flags | 1));
                return Unit.INSTANCE;
            case 1:
                SizeMeasurer.measure(this.content, (N.p_2) composer, N.d_2.V(this.flags | 1));
                return Unit.INSTANCE;
            case 2:
                SizeMeasurer.place(this.content, (N.p_2) composer, N.d_2.V(this.flags | 1));
                return Unit.INSTANCE;
            default:
                UiUtilsKt.PlayersConnectedPanel(this.content, (N.p_2) composer, N.d_2.V(this.flags | 1));
                return Unit.INSTANCE;
        }
    }
}
