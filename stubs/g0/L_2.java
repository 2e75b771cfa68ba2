// Stand-in for androidx.compose.ui.graphics ColorKt and RectangleShapeKt under their R8 name (d = Color(argb), a_3 = RectangleShape).
package g0;

import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;

public final class L_2 {
    public static final Shape a_3 = RectangleShapeKt.getRectangleShape();

    private L_2() {
    }

    /** Color(0xAARRGGBB) as its packed value. */
    public static long d(long argb) {
        return ColorKt.Color(argb);
    }
}
