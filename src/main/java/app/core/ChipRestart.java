package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Replays Chip with the captured text, selected flag and click action. There is no extra
 * value to forward.
 */
public final class ChipRestart implements Function2 {
    public final String text;
    public final boolean selected;
    public final Function0 onClick;
    public final int flags;

    public ChipRestart(String text, boolean selected, Function0 onClick, int flags) {
        this.text = text;
        this.selected = selected;
        this.onClick = onClick;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).intValue();
        // flags | 1 always sets the low bit, so 4 becomes 5.
        ComponentsKt.Chip(this.text, this.selected, this.onClick, (N.p_2) composer, N.d_2.V(this.flags | 1));
        return Unit.INSTANCE;
    }
}
