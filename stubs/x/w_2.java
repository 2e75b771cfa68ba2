// Stand-in for androidx.compose.foundation.layout.ColumnMeasurePolicy under its R8 name (the app.layout.ColumnMeasurePolicy stand-in).
package x;

public class w_2 extends app.layout.ColumnMeasurePolicy {
    w_2(androidx.compose.ui.layout.MeasurePolicy real) {
        super(real);
    }
}
