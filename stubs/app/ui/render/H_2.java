// Stand-in for androidx.compose.ui.layout.MeasurePolicy under an R8 name in a renamed package (the app.measure.MeasurePolicy stand-in).
package app.ui.render;

public class H_2 extends app.measure.MeasurePolicy {
    public H_2(androidx.compose.ui.layout.MeasurePolicy real) {
        super(real);
    }
}
