// Stand-in for androidx.compose.foundation.layout.BoxKt under its R8 name (e = maybeCachedBoxMeasurePolicy); hands each call on.
package x;

import androidx.compose.ui.Alignment;
import app.layout.Boxes;

public final class o_2 {
    private o_2() {
    }

    public static app.ui.render.H_2 e(Alignment alignment, boolean propagateMinConstraints) {
        return new app.ui.render.H_2(Boxes.measurePolicy(alignment, propagateMinConstraints).real);
    }
}
