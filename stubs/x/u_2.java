// Stand-in for androidx.compose.foundation.layout.ColumnKt under its R8 name (a = columnMeasurePolicy).
package x;

import androidx.compose.foundation.layout.ColumnKt;
import app.runtime.Composer;

public final class u_2 {
    private u_2() {
    }

    public static w_2 a(app.layout.VerticalArrangement arrangement, app.ui.HorizontalAlignment alignment, Composer composer, int changed) {
        return new w_2(ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, changed));
    }
}
