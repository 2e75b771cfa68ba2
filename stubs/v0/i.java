// Stand-in for androidx.compose.ui.layout.ContentScale.Companion under its R8 name (a = Crop, b = Fit).
package v0;

import androidx.compose.ui.layout.ContentScale;

public final class i {
    public static final app.ui.render.L_2 a = new app.ui.render.L_2(ContentScale.Companion.getCrop());
    public static final app.ui.render.L_2 b = new app.ui.render.L_2(ContentScale.Companion.getFit());

    private i() {
    }
}
