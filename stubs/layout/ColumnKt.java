// Stand-in for androidx.compose.foundation.layout.ColumnKt under a one-word-package name (columnMeasurePolicy); hands each call on.
package layout;

public final class ColumnKt {
    private ColumnKt() {
    }

    public static ColumnMeasurePolicy columnMeasurePolicy(app.layout.VerticalArrangement arrangement, app.ui.HorizontalAlignment alignment,
            app.runtime.Composer composer, int changed) {
        return new ColumnMeasurePolicy(app.layout.Columns.columnMeasurePolicy(arrangement, alignment, composer, changed).real);
    }
}
