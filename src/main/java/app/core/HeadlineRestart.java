/*
 * Holds the arguments of one Headline call so that it can be run again with a composer. Every run
 * passes the same captured values.
 */
package app.core;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Replays Headline with the captured text, size and modifier.
 */
public final class HeadlineRestart implements Function2 {
    public final String text;
    public final float size;
    public final Modifier modifier;
    public final int flags;
    public final int extra;

    public HeadlineRestart(String text, float size, Modifier modifier, int flags, int extra) {
        this.text = text;
        this.size = size;
        this.modifier = modifier;
        this.flags = flags;
        this.extra = extra;
    }

    /**
     * changed must be an Integer or the cast throws; its value is not used.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).getClass();
        // The lowest bit of flags is set before it is passed on, e.g. flags 6 becomes 7.
        ComponentsKt.Headline(this.text, this.size, this.modifier, (N.p_2) composer, N.d_2.V(this.flags | 1), this.extra);
        return Unit.INSTANCE;
    }
}
