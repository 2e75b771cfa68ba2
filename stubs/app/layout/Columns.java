// Stand-in for androidx.compose.foundation.layout.ColumnKt under a renamed name; hands each call on.
package app.layout;

import androidx.compose.foundation.layout.ColumnKt;
import app.runtime.Composer;
import app.ui.HorizontalAlignment;

public final class Columns {
    private Columns() {
    }

    public static ColumnMeasurePolicy columnMeasurePolicy(VerticalArrangement arrangement, HorizontalAlignment alignment,
            Composer composer, int changed) {
        return new ColumnMeasurePolicy(ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, changed));
    }
}
