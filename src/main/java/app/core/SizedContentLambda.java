package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Replays SizedPanel with the captured width, height and enabled state.
 */
public final class SizedContentLambda implements Function2 {
    public final float width;
    public final float height;
    public final boolean enabled;
    public final int flags;
    public final int extra;

    public SizedContentLambda(float width, float height, boolean enabled, int flags, int extra) {
        this.width = width;
        this.height = height;
        this.enabled = enabled;
        this.flags = flags;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).getClass();
        // flags gains its low bit before N.d_2.V. extra is forwarded unchanged as the last
        // argument.
        ComponentsKt.Logo(this.width, this.height, this.enabled, (N.p_2) composer, N.d_2.V(this.flags | 1), this.extra);
        return Unit.INSTANCE;
    }
}
