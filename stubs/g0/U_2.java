// Stand-in for androidx.compose.ui.graphics.SolidColor under its R8 name (the app.ui.render.SolidBrush stand-in).
package g0;

public class U_2 extends app.ui.render.SolidBrush {
    public U_2(long color) {
        super(color);
    }
}
