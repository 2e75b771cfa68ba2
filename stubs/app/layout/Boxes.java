// Stand-in for androidx.compose.foundation.layout.BoxKt under a renamed name; hands each call on.
package app.layout;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import app.measure.MeasurePolicy;
import app.runtime.Composer;

public final class Boxes {
    private Boxes() {
    }

    /** The Box measure policy for an alignment (maybeCachedBoxMeasurePolicy). */
    public static MeasurePolicy measurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return new MeasurePolicy(BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints));
    }

    /** Box(modifier): an empty box. */
    public static void box(Modifier modifier, Composer composer, int changed) {
        BoxKt.Box(modifier, composer, changed);
    }
}
