// Stand-in for androidx.compose.foundation.layout.RowKt under its R8 name (b = rowMeasurePolicy).
package app.layout;

import androidx.compose.foundation.layout.RowKt;
import app.runtime.Composer;
import app.ui.VerticalAlignment;

public final class Y_2 {
    private Y_2() {
    }

    public static Z_2 b(HorizontalArrangement arrangement, VerticalAlignment alignment, Composer composer, int changed) {
        return new Z_2(RowKt.rowMeasurePolicy(arrangement, alignment, composer, changed));
    }
}
