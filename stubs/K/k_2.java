// Stand-in for androidx.compose.material3.IconKt under its R8 name (a = Icon); hands each call on to app.material.Icons.
package K;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class k_2 {
    private k_2() {
    }

    public static void a(ImageVector imageVector, String contentDescription, Modifier modifier, long tint, app.runtime.Composer composer,
            int changed, int defaults) {
        app.material.Icons.icon(imageVector, contentDescription, modifier, tint, composer, changed, defaults);
    }
}
