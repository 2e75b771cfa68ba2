// Stand-in for androidx.compose.material3.IconKt.Icon under its R8 name (a; the app.material.Icons stand-in).
package K;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import app.material.Icons;
import app.runtime.Composer;

public final class k_2 {
    private k_2() {
    }

    public static void a(ImageVector image, String description, Modifier modifier, long tint, N.p_2 composer, int changed, int defaults) {
        Icons.icon(image, description, modifier, tint, composer, changed, defaults);
    }

    /** Icon(imageVector, contentDescription, modifier, tint). */
    public static void a(ImageVector imageVector, String contentDescription, Modifier modifier, long tint, Composer composer,
            int changed, int defaults) {
        Icons.icon(imageVector, contentDescription, modifier, tint, composer, changed, defaults);
    }
}
