// Stand-in for androidx.compose.foundation.layout FlowLayoutKt.FlowRow (b) and SpacerKt.Spacer (c) under their R8 name; hands each call on.
package x;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.FlowLayoutKt;
import androidx.compose.foundation.layout.FlowRowOverflow;
import androidx.compose.foundation.layout.FlowRowScope;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class c_2 {
    private c_2() {
    }

    /**
     * FlowRow(modifier, horizontalArrangement, verticalArrangement, maxItemsInEachRow, maxLines, overflow, content). A null
     * modifier or overflow and a count of 0 or less take FlowRow's own defaults. The content is called with the
     * FlowRowScope as an app.layout.M_2.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void b(Modifier modifier, Arrangement.Horizontal horizontalArrangement, Arrangement.Vertical verticalArrangement,
            int maxItemsInEachRow, int maxLines, FlowRowOverflow overflow, Function3 content, app.runtime.Composer composer, int changed) {
        Function3<FlowRowScope, androidx.compose.runtime.Composer, Integer, Unit> scoped = (scope, c, ch) -> {
            content.invoke(new app.layout.M_2(scope), c, ch);
            return Unit.INSTANCE;
        };
        int defaults = (modifier == null ? 1 : 0) | (maxItemsInEachRow <= 0 ? 8 : 0) | (maxLines <= 0 ? 16 : 0) | (overflow == null ? 32 : 0);
        FlowLayoutKt.FlowRow(modifier, horizontalArrangement, verticalArrangement, maxItemsInEachRow, maxLines, overflow, scoped,
                composer, changed, defaults);
    }

    /** Spacer(modifier). */
    public static void c(app.runtime.Composer composer, Modifier modifier) {
        SpacerKt.Spacer(modifier, composer, 0);
    }
}
