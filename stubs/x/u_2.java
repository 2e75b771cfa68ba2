// Stand-in for androidx.compose.foundation.layout.ColumnKt under its R8 name; hands each call on (app.layout.Columns).
package x;

import app.layout.Columns;
import app.layout.VerticalArrangement;
import app.runtime.Composer;
import app.ui.HorizontalAlignment;

public final class u_2 {
    private u_2() {
    }

    /** columnMeasurePolicy(verticalArrangement, horizontalAlignment). */
    public static w_2 a(VerticalArrangement arrangement, HorizontalAlignment alignment, Composer composer, int changed) {
        return new w_2(Columns.columnMeasurePolicy(arrangement, alignment, composer, changed).real);
    }
}
