// Stand-in for androidx.compose.foundation.layout.RowKt under its R8 name in a renamed package (b = rowMeasurePolicy).
package app.layout;

import app.ui.VerticalAlignment;

public final class Y_2 {
    private Y_2() {
    }

    public static Z_2 b(HorizontalArrangement arrangement, VerticalAlignment alignment, app.runtime.Composer composer, int changed) {
        return new Z_2(Rows.rowMeasurePolicy(arrangement, alignment, composer, changed).real);
    }
}
