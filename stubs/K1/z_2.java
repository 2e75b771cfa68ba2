// Stand-in for kotlin.ranges.RangesKt under its R8 name (C = coerceIn, z = coerceAtMost), merged with the app's QR box (d).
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

    /** The QR code of text in a box of the given modifier (app.ui.QrBoxKt.QrBox). */
    public static void d(String text, Modifier modifier, app.runtime.Composer composer, int changed) {
        app.ui.QrBoxKt.QrBox(text, modifier, composer, changed);
    }
}
