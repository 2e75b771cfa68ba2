// Stand-in for androidx.compose.material3.IconKt.Icon (ImageVector) under its R8 name; hands each call on (app.material.Icons).
package K;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import app.material.Icons;
import app.runtime.Composer;

public final class k_2 {
    private k_2() {
    }

    /** Icon(imageVector, contentDescription, modifier, tint). */
    public static void a(ImageVector imageVector, String contentDescription, Modifier modifier, long tint, Composer composer,
            int changed, int defaults) {
        Icons.icon(imageVector, contentDescription, modifier, tint, composer, changed, defaults);
    }
}
