// Stand-in for androidx.compose.foundation.layout.RowKt under a renamed name; hands each call on.
package app.layout;

import androidx.compose.foundation.layout.RowKt;
import app.runtime.Composer;
import app.ui.VerticalAlignment;

public final class Rows {
    private Rows() {
    }

    public static RowMeasurePolicy rowMeasurePolicy(HorizontalArrangement arrangement, VerticalAlignment alignment,
            Composer composer, int changed) {
        return new RowMeasurePolicy(RowKt.rowMeasurePolicy(arrangement, alignment, composer, changed));
    }
}
