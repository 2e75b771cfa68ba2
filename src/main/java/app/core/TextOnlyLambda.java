package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Replays SelectableLabel with the captured text, enabled flag and click action. There is no extra
 * value to forward.
 */
public final class TextOnlyLambda implements Function2 {
    public final String text;
    public final boolean enabled;
    public final Function0 onClick;
    public final int flags;

    public TextOnlyLambda(String text, boolean enabled, Function0 onClick, int flags) {
        this.text = text;
        this.enabled = enabled;
        this.onClick = onClick;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).intValue();
        // flags | 1 always sets the low bit, so 4 becomes 5.
        ComponentsKt.Chip(this.text, this.enabled, this.onClick, (N.p_2) composer, N.d_2.V(this.flags | 1));
        return Unit.INSTANCE;
    }
}
