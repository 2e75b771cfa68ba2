// Stand-in for androidx.compose.foundation.layout.RowKt under an R8 name in a renamed package; hands each call on (app.layout.Rows).
package app.layout;

import app.runtime.Composer;
import app.ui.VerticalAlignment;

public final class Y_2 {
    private Y_2() {
    }

    /** rowMeasurePolicy(horizontalArrangement, verticalAlignment). */
    public static Z_2 b(HorizontalArrangement arrangement, VerticalAlignment alignment, Composer composer, int changed) {
        return new Z_2(Rows.rowMeasurePolicy(arrangement, alignment, composer, changed).real);
    }
}
