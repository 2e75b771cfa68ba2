package app.core;

import androidx.compose.ui.Modifier;
import app.data.model.Game;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Replays PlayerHeader with the captured source, modifier, both booleans and label. All of them
 * are fixed at construction.
 */
public final class ContentWithFlagsLambda implements Function2 {
    public final Game source;
    public final Modifier modifier;
    public final boolean enabled;
    public final boolean visible;
    public final String label;
    public final int flags;
    public final int extra;

    public ContentWithFlagsLambda(Game source, Modifier modifier, boolean enabled, boolean visible, String label, int flags, int extra) {
        this.source = source;
        this.modifier = modifier;
        this.enabled = enabled;
        this.visible = visible;
        this.label = label;
        this.flags = flags;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).getClass();
        // A null or non-Integer changed throws before this call. flags reaches N.d_2.V with its
        // low bit set, and extra is forwarded as given.
        ComponentsKt.GameCover(this.source, this.modifier, this.enabled, this.visible, this.label, (N.p_2) composer, N.d_2.V(this.flags | 1), this.extra);
        return Unit.INSTANCE;
    }
}
