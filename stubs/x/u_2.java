// Stand-in for androidx.compose.foundation.layout.ColumnKt under its R8 name (a = columnMeasurePolicy); hands each call on.
package x;

import app.layout.Columns;
import app.layout.VerticalArrangement;
import app.ui.HorizontalAlignment;

public final class u_2 {
    private u_2() {
    }

    public static w_2 a(VerticalArrangement arrangement, HorizontalAlignment alignment, app.runtime.Composer composer, int changed) {
        return new w_2(Columns.columnMeasurePolicy(arrangement, alignment, composer, changed).real);
    }
}
