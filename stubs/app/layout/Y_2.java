// Stand-in for androidx.compose.foundation.layout.RowKt under its R8 name (b = rowMeasurePolicy; the app.layout.Rows stand-in).
package app.layout;

import app.ui.VerticalAlignment;
import app.runtime.Composer;

public final class Y_2 {
    private Y_2() {
    }

    public static Z_2 b(HorizontalArrangement arrangement, VerticalAlignment alignment, N.p_2 composer, int changed) {
        return new Z_2(Rows.rowMeasurePolicy(arrangement, alignment, composer, changed).real);
    }

    /** rowMeasurePolicy(horizontalArrangement, verticalAlignment). */
    public static Z_2 b(HorizontalArrangement arrangement, VerticalAlignment alignment, Composer composer, int changed) {
        return new Z_2(Rows.rowMeasurePolicy(arrangement, alignment, composer, changed).real);
    }
}
