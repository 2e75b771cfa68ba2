package app.core;

import androidx.compose.ui.Modifier;
import app.data.model.Console;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Replays GameCard for a Console source with the captured modifier, alpha and click action. No
 * extra value is forwarded.
 */
public final class ScaledContentLambda implements Function2 {
    public final Console source;
    public final Modifier modifier;
    public final float alpha;
    public final Function0 onClick;
    public final int flags;

    public ScaledContentLambda(Console source, Modifier modifier, float alpha, Function0 onClick, int flags) {
        this.source = source;
        this.modifier = modifier;
        this.alpha = alpha;
        this.onClick = onClick;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).getClass();
        // A null or non-Integer changed throws before this call. flags gets its low bit set, so 6
        // becomes 7.
        ComponentsKt.CategoryCard(this.source, this.modifier, this.alpha, this.onClick, (N.p_2) composer, N.d_2.V(this.flags | 1));
        return Unit.INSTANCE;
    }
}
