/*
 * Replays ComponentsKt.SectionTitle with the composer passed to invoke, passing the text and
 * modifier as captured.
 */
package app.core;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Replays SectionTitle with the captured text and modifier.
 */
public final class SectionTitleRestart implements Function2 {
    public final String text;
    public final Modifier modifier;
    public final int flags;
    public final int extra;

    public SectionTitleRestart(String text, Modifier modifier, int flags, int extra) {
        this.text = text;
        this.modifier = modifier;
        this.flags = flags;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).getClass();
        // flags goes through N.d_2.V with its lowest bit set, so 2 becomes 3, while extra goes
        // through unchanged.
        ComponentsKt.SectionTitle(this.text, this.modifier, (N.p_2) composer, N.d_2.V(this.flags | 1), this.extra);
        return Unit.INSTANCE;
    }
}
