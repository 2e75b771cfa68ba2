// Stand-in for kotlin.ranges.RangesKt under its R8 name (C = coerceIn, z = coerceAtMost), merged with the app's list of connected players (d).
package K1;

import androidx.compose.ui.Modifier;
import kotlin.ranges.RangesKt;

public class z_2 {
    public static int C(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static float z(float value, float max) {
        return RangesKt.coerceAtMost(value, max);
    }

    /** The players connected now, to invite to the room text (app.ui.util.UiUtilsKt.ConnectedPlayersList). */
    public static void d(String text, Modifier modifier, app.runtime.Composer composer, int changed) {
        app.ui.util.UiUtilsKt.ConnectedPlayersList(text, modifier, composer, changed);
    }
}
