// Stand-in for coil.compose.AsyncImageKt under its R8 name (b = AsyncImage); hands each call on to app.image.AsyncImages.
package Z1;

import androidx.compose.ui.Modifier;

public final class v {
    private v() {
    }

    public static void b(Object model, String contentDescription, Modifier modifier, Object unused, app.measure.ContentScale contentScale,
            float alpha, app.runtime.Composer composer, int changed, int defaults) {
        app.image.AsyncImages.asyncImage(model, contentDescription, modifier, unused, contentScale, alpha, composer, changed, defaults);
    }
}
