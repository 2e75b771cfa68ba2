/*
 * Replays a ComponentsKt.PillButton call with the composer passed to invoke, using the values
 * captured at construction. No field can change afterwards.
 */
package app.core;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Replays PillButton with the captured values in parameter order. highlighted and enabled are both
 * booleans, so swapping them would still compile.
 */
public final class PillButtonRestart implements Function2 {
    public final String text;
    public final Modifier modifier;
    public final boolean highlighted;
    public final ImageVector icon;
    /**
     * Passed unchanged. No range is checked here.
     */
    public final float height;
    public final boolean enabled;
    public final Function0 onClick;
    /**
     * Replayed with bit 0 set. For example, 8 becomes 9 before N.d_2.V, while extra is forwarded
     * as is.
     */
    public final int flags;
    public final int extra;

    /**
     * The order matches the PillButton call in invoke, with flags and extra last. No argument is
     * validated here.
     */
    public PillButtonRestart(String text, Modifier modifier, boolean highlighted, ImageVector icon, float height, boolean enabled, Function0 onClick, int flags, int extra) {
        this.text = text;
        this.modifier = modifier;
        this.highlighted = highlighted;
        this.icon = icon;
        this.height = height;
        this.enabled = enabled;
        this.onClick = onClick;
        this.flags = flags;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).getClass();
        ComponentsKt.PillButton(this.text, this.modifier, this.highlighted, this.icon, this.height, this.enabled, this.onClick, (N.p_2) composer, N.d_2.V(this.flags | 1), this.extra);
        return Unit.INSTANCE;
    }
}
