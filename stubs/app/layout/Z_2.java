// Stand-in for androidx.compose.foundation.layout.RowMeasurePolicy under its R8 name (the app.layout.RowMeasurePolicy stand-in).
package app.layout;

public final class Z_2 extends RowMeasurePolicy {
    public Z_2(androidx.compose.ui.layout.MeasurePolicy real) {
        super(real);
    }
}
