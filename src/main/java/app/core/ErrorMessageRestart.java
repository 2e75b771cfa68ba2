package app.core;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Holds the arguments for ErrorMessage so the call can be replayed later with a fresh
 * composer. The fields never change after construction.
 */
public final class ErrorMessageRestart implements Function2 {
    public final String message;
    public final Modifier modifier;
    public final Function0 onRetry;
    public final int flags;
    public final int extra;

    public ErrorMessageRestart(String message, Modifier modifier, Function0 onRetry, int flags, int extra) {
        this.message = message;
        this.modifier = modifier;
        this.onRetry = onRetry;
        this.flags = flags;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).getClass();
        // changed must be a non-null Integer, or the line above throws. flags always has its low
        // bit set here, and extra passes through unchanged.
        ComponentsKt.ErrorMessage(this.message, this.modifier, this.onRetry, (N.p_2) composer, N.d_2.V(this.flags | 1), this.extra);
        return Unit.INSTANCE;
    }
}
