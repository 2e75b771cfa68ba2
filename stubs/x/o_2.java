// Stand-in for androidx.compose.foundation.layout.BoxKt under its R8 name (e = the Box measure policy).
package x;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;

public final class o_2 {
    private o_2() {
    }

    public static app.ui.render.H_2 e(Alignment alignment, boolean propagateMinConstraints) {
        return new app.ui.render.H_2(BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints));
    }
}
