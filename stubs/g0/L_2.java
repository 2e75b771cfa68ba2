// Stand-in for androidx.compose.ui.graphics ColorKt and RectangleShapeKt under their R8 name (d(long)/c(int) = Color,
// a_3 = RectangleShape).
package g0;

import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;

public final class L_2 {
    public static final Shape a_3 = RectangleShapeKt.getRectangleShape();

    private L_2() {
    }

    public static long d(long argb) {
        return ColorKt.Color(argb);
    }

    public static long c(int argb) {
        return ColorKt.Color(argb);
    }
}
