package app.core;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Replays ActionButton with the captured values in parameter order. enabled and checked are both
 * booleans, so swapping them would still compile.
 */
public final class FullContentLambda implements Function2 {
    public final String text;
    public final Modifier modifier;
    public final boolean enabled;
    public final ImageVector colors;
    public final float alpha;
    public final boolean checked;
    public final Function0 onClick;
    public final int flags;
    public final int extra;

    public FullContentLambda(String text, Modifier modifier, boolean enabled, ImageVector colors, float alpha, boolean checked, Function0 onClick, int flags, int extra) {
        this.text = text;
        this.modifier = modifier;
        this.enabled = enabled;
        this.colors = colors;
        this.alpha = alpha;
        this.checked = checked;
        this.onClick = onClick;
        this.flags = flags;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).getClass();
        // changed must be a non-null Integer. flags reaches N.d_2.V with its low bit set, and
        // extra is passed unchanged.
        ComponentsKt.PillButton(this.text, this.modifier, this.enabled, this.colors, this.alpha, this.checked, this.onClick, (N.p_2) composer, N.d_2.V(this.flags | 1), this.extra);
        return Unit.INSTANCE;
    }
}
