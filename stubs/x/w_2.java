// Stand-in for androidx.compose.foundation.layout.ColumnMeasurePolicy under its R8 name (app.layout.ColumnMeasurePolicy).
package x;

public final class w_2 extends app.layout.ColumnMeasurePolicy {
    public w_2(androidx.compose.ui.layout.MeasurePolicy real) {
        super(real);
    }
}
