package app.core;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Replays UppercaseTitle with the captured title and modifier.
 */
public final class TitledContentLambda implements Function2 {
    public final String title;
    public final Modifier modifier;
    public final int flags;
    public final int extra;

    public TitledContentLambda(String title, Modifier modifier, int flags, int extra) {
        this.title = title;
        this.modifier = modifier;
        this.flags = flags;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).getClass();
        // flags always reaches N.d_2.V with its low bit set. extra is unchanged.
        ComponentsKt.SectionTitle(this.title, this.modifier, (N.p_2) composer, N.d_2.V(this.flags | 1), this.extra);
        return Unit.INSTANCE;
    }
}
