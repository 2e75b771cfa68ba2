/*
 * Replays ComponentsKt.RequestFocus with the composer passed to invoke, forwarding the requester,
 * enabled flag, key and extra as captured.
 */
package app.core;

import androidx.compose.ui.focus.FocusRequester;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Replays RequestFocus with the captured requester, enabled flag and key. The key may be any object.
 */
public final class RequestFocusRestart implements Function2 {
    public final FocusRequester requester;
    public final boolean enabled;
    public final Object key;
    public final int flags;
    public final int extra;

    public RequestFocusRestart(FocusRequester requester, boolean enabled, Object key, int flags, int extra) {
        this.requester = requester;
        this.enabled = enabled;
        this.key = key;
        this.flags = flags;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).getClass();
        // Because the fields are final, every replay uses the requester and key captured at
        // construction. Flags go out with bit 0 set, so 2 becomes 3.
        ComponentsKt.RequestFocus(this.requester, this.enabled, this.key, (N.p_2) composer, N.d_2.V(this.flags | 1), this.extra);
        return Unit.INSTANCE;
    }
}
