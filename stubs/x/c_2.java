// Stand-in for androidx.compose.foundation.layout FlowLayoutKt.FlowRow (b) and SpacerKt.Spacer (c) under their R8 name.
package x;

import androidx.compose.foundation.layout.FlowLayoutKt;
import androidx.compose.foundation.layout.FlowRowOverflow;
import androidx.compose.foundation.layout.FlowRowScope;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.Modifier;
import app.layout.HorizontalArrangement;
import app.layout.VerticalArrangement;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class c_2 {
    private c_2() {
    }

    /**
     * FlowRow(modifier, horizontalArrangement, verticalArrangement, content): maxItemsInEachRow, maxLines and overflow
     * keep FlowRow's defaults. The content is called with the FlowRowScope as an app.layout.M_2.
     */
    @SuppressWarnings("unchecked")
    public static void b(Modifier modifier, HorizontalArrangement horizontal, VerticalArrangement vertical, int maxItems, int maxLines,
            FlowRowOverflow overflow, Function3 content, app.runtime.Composer composer, int changed) {
        Function3<FlowRowScope, androidx.compose.runtime.Composer, Integer, Unit> scoped = (scope, c, ch) -> {
            content.invoke(new app.layout.M_2(scope), c, ch);
            return Unit.INSTANCE;
        };
        int defaults = (modifier == null ? 1 : 0) | 8 | 16 | 32;
        FlowLayoutKt.FlowRow(modifier, horizontal, vertical, maxItems, maxLines, overflow, scoped, composer, changed, defaults);
    }

    /** Spacer(modifier). */
    public static void c(app.runtime.Composer composer, Modifier modifier) {
        SpacerKt.Spacer(modifier, composer, 0);
    }
}
