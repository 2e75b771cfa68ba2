// Stand-in for coil.compose.AsyncImage under its R8 name (the app.image.AsyncImages stand-in). Its defaults mask
// has AsyncImage's own layout (bit 5 alignment, 6 contentScale, 7 alpha), which b turns into the stand-in's.
package Z1;

import androidx.compose.ui.Modifier;
import app.runtime.Composer;

public final class v {
    private v() {
    }

    public static void b(Object model, String contentDescription, Modifier modifier, Object alignment,
            app.measure.ContentScale contentScale, float alpha, Composer composer, int changed, int defaults) {
        int standInDefaults = (defaults >> 2) & 0b111000;
        app.image.AsyncImages.asyncImage(model, contentDescription, modifier, alignment, contentScale, alpha, composer, 0,
                standInDefaults);
    }
}
