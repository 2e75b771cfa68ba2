/*
 * Emits one lazy-list entry through MaterialText for the string at the given index of screenshots,
 * using the default render style and a modifier chain that ends in a rounded clip of 12.
 */
package app.downloads;

import java.util.List;
import androidx.compose.foundation.lazy.LazyItemScope;
import app.ui.render.RenderStyle;
import app.ui.render.RenderStyles;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;
import runtime.Composer;
import shape.Shapes;
import ui.ModifierCompanion;
import units.TypeKt;
import widgets.MaterialTextKt;

/**
 * Lazy-list item body that shows the screenshot (its address) at the given index of screenshots.
 */
public final class ScreenshotItem extends Lambda implements Function4 {
    /**
     * wide picks 160 instead of 120 for the first modifier step.
     */
    public final boolean wide;
    public final Object screenshots;

    public ScreenshotItem(List list, boolean wide) {
        super(4);
        this.screenshots = list;
        this.wide = wide;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        LazyItemScope items = (LazyItemScope) scopeArg;
        int index = ((Number) indexArg).intValue();
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Scope and index are each checked only when the caller has not already flagged them: 4 or
        // 32 marks a change, 2 or 16 no change.
        if ((changed & 6) == 0) {
            changed |= composer.changed(items) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            changed |= composer.changed(index) ? 32 : 16;
        }
        // The mask equals 146 only when both are unchanged, and only then, with the composer
        // skipping, is the entry skipped.
        if ((changed & 147) != 146 || !composer.getSkipping()) {
            // The element is cast to String; an index outside the list throws here.
            String url = (String) ((List) this.screenshots).get(index);
            composer.startGroup(-910176564);
            RenderStyle renderStyle = RenderStyles.Default;
            MaterialTextKt.MaterialText(url, null,
                    TypeKt.clip(androidx.compose.foundation.layout.a_2.b(androidx.compose.foundation.layout.c_2.c(ModifierCompanion.INSTANCE,
                    this.wide ? 160 : 120), 1.7777778f), Shapes.rounded(12)), null, renderStyle, 0.0f, composer, 1572912, 4024);
            composer.endGroup(false);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
