// Stand-in for androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller (rememberCoroutineScope's holder) under its R8 name.
package N;

import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.runtime.RememberObserver;

/** Keeps the scope in f and cancels it when it leaves the composition, through the real canceller. */
public final class y_2 implements RememberObserver {
    public final h3.e_2 f;
    private final CompositionScopedCoroutineScopeCanceller real;

    public y_2(h3.e_2 scope) {
        this.f = scope;
        this.real = new CompositionScopedCoroutineScopeCanceller(scope);
    }

    @Override public void onRemembered() { real.onRemembered(); }
    @Override public void onForgotten() { real.onForgotten(); }
    @Override public void onAbandoned() { real.onAbandoned(); }
}
