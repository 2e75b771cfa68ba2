// Stand-in for androidx.compose.ui.layout.ContentScale.Companion under its R8 name (a = Crop).
package v0;

public final class i {
    public static final app.ui.render.L_2 a = new app.ui.render.L_2(androidx.compose.ui.layout.ContentScale.Companion.getCrop());

    private i() {
    }
}
