// Stand-in for androidx.compose.foundation.layout.ColumnKt under its R8 name (a = columnMeasurePolicy; app.layout.Columns).
package x;

import app.layout.Columns;
import app.layout.VerticalArrangement;
import app.ui.HorizontalAlignment;
import app.runtime.Composer;

public final class u_2 {
    private u_2() {
    }

    public static w_2 a(VerticalArrangement arrangement, HorizontalAlignment alignment, N.p_2 composer, int changed) {
        return new w_2(Columns.columnMeasurePolicy(arrangement, alignment, composer, changed).real);
    }

    /** columnMeasurePolicy(verticalArrangement, horizontalAlignment). */
    public static w_2 a(VerticalArrangement arrangement, HorizontalAlignment alignment, Composer composer, int changed) {
        return new w_2(Columns.columnMeasurePolicy(arrangement, alignment, composer, changed).real);
    }
}
