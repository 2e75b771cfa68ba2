/*
 * Keeps the arguments of one ComponentsKt.CategoryCard call so that invoke can call it again with
 * whatever composer it receives. changed is only cast to Integer and its value is ignored, so a
 * null or non-Integer fails before the call.
 */
package app.core;

import androidx.compose.ui.Modifier;
import app.data.model.Console;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Replays CategoryCard for a Console with the captured modifier, height and click action. No
 * extra value is forwarded.
 */
public final class CategoryCardRestart implements Function2 {
    public final Console category;
    public final Modifier modifier;
    public final float height;
    public final Function0 onClick;
    /**
     * Replayed with bit 0 forced on by flags | 1 before N.d_2.V. For example, 6 becomes 7, and 7
     * stays 7.
     */
    public final int flags;

    public CategoryCardRestart(Console category, Modifier modifier, float height, Function0 onClick, int flags) {
        this.category = category;
        this.modifier = modifier;
        this.height = height;
        this.onClick = onClick;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).getClass();
        ComponentsKt.CategoryCard(this.category, this.modifier, this.height, this.onClick, (N.p_2) composer, N.d_2.V(this.flags | 1));
        return Unit.INSTANCE;
    }
}
