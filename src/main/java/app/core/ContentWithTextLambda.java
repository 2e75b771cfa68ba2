package app.core;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Holds the arguments for ErrorRetryButton so the call can be replayed later with a fresh
 * composer. The fields never change after construction.
 */
public final class ContentWithTextLambda implements Function2 {
    public final String text;
    public final Modifier modifier;
    public final Function0 onClick;
    public final int flags;
    public final int extra;

    public ContentWithTextLambda(String text, Modifier modifier, Function0 onClick, int flags, int extra) {
        this.text = text;
        this.modifier = modifier;
        this.onClick = onClick;
        this.flags = flags;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).getClass();
        // changed must be a non-null Integer, or the line above throws. flags always has its low
        // bit set here, and extra passes through unchanged.
        ComponentsKt.ErrorMessage(this.text, this.modifier, this.onClick, (N.p_2) composer, N.d_2.V(this.flags | 1), this.extra);
        return Unit.INSTANCE;
    }
}
