// Stand-in for androidx.compose.foundation.layout.RowMeasurePolicy under an R8 name in a renamed package (the RowMeasurePolicy stand-in).
package app.layout;

public class Z_2 extends RowMeasurePolicy {
    Z_2(androidx.compose.ui.layout.MeasurePolicy real) {
        super(real);
    }
}
