// Stand-in for coil.compose.AsyncImage under its R8 name; hands each call on (app.image.AsyncImages).
package Z1;

import androidx.compose.ui.Modifier;
import app.image.AsyncImages;
import app.measure.ContentScale;
import app.runtime.Composer;

public final class v {
    private v() {
    }

    /** AsyncImage(model, contentDescription, modifier, contentScale = contentScale, alpha = alpha). */
    public static void b(Object model, String contentDescription, Modifier modifier, Object unused, ContentScale contentScale,
            float alpha, Composer composer, int changed, int defaults) {
        AsyncImages.asyncImage(model, contentDescription, modifier, unused, contentScale, alpha, composer, changed, defaults);
    }
}
