/*
 * Keeps one Logo call's arguments so that it can be replayed on a given composer with unchanged
 * values.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Replays Logo with the captured size, text size and showText flag.
 */
public final class LogoRestart implements Function2 {
    public final float size;
    public final float textSize;
    public final boolean showText;
    public final int flags;
    public final int extra;

    public LogoRestart(float size, float textSize, boolean showText, int flags, int extra) {
        this.size = size;
        this.textSize = textSize;
        this.showText = showText;
        this.flags = flags;
        this.extra = extra;
    }

    /**
     * The second argument is only cast to Integer; a non-Integer throws.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).getClass();
        // flags is passed with its lowest bit set, e.g. 4 becomes 5; extra goes through as
        // captured.
        ComponentsKt.Logo(this.size, this.textSize, this.showText, (N.p_2) composer, N.d_2.V(this.flags | 1), this.extra);
        return Unit.INSTANCE;
    }
}
