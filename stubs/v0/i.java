// Stand-in for androidx.compose.ui.layout.ContentScale.Companion under its R8 name (a = Crop; the app.measure stand-in).
package v0;

import app.measure.ContentScale;
import app.measure.ContentScales;

public final class i {
    public static final ContentScale a = ContentScales.crop;

    private i() {
    }
}
