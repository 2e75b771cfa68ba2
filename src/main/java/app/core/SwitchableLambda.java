/*
 * Replays ComponentsKt.LoadingIndicator when mode is 0, or ThemeKt.AppTheme for any other mode.
 * Both use the composer passed to invoke and flags with bit 0 set, sent through N.d_2.V.
 */
package app.core;

import androidx.compose.ui.Modifier;
import app.ui.theme.ThemeKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SwitchableLambda implements Function2 {
    public final int mode;
    /**
     * Holds a Modifier for mode 0 and a V.a_2 otherwise. A mismatch fails with ClassCastException
     * only when invoke runs.
     */
    public final Object state;
    public final int flags;

    public SwitchableLambda(Object state, int flags, int mode) {
        this.mode = mode;
        this.state = state;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).getClass();
        switch(this.mode) {
            case 0:
                ComponentsKt.LoadingIndicator((Modifier)this.state, (N.p_2) composer, N.d_2.V(this.flags | 1));
                return Unit.INSTANCE;
            default:
                ThemeKt.AppTheme((V.a_2)this.state, (N.p_2) composer, N.d_2.V(this.flags | 1));
                return Unit.INSTANCE;
        }
    }
}
