// Stand-in for androidx.compose.material3.IconKt.Icon under its R8 name (the app.material.Icons stand-in).
package K;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import app.runtime.Composer;

public final class k_2 {
    private k_2() {
    }

    public static void a(ImageVector icon, String contentDescription, Modifier modifier, long tint, Composer composer,
            int changed, int defaults) {
        app.material.Icons.icon(icon, contentDescription, modifier, tint, composer, changed, defaults);
    }
}
