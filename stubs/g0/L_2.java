// Stand-in for androidx.compose.ui.graphics ColorKt and RectangleShapeKt under their R8 name (app.ui.render.GraphicsUtils).
package g0;

import app.ui.render.GraphicsUtils;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;

public final class L_2 {
    /** RectangleShape. */
    public static final app.graphics.Shape a_3 = GraphicsUtils.rectangleShape;

    private L_2() {
    }

    /** Color(0xAARRGGBB), as a packed Color. */
    public static long d(long argb) {
        return GraphicsUtils.colorLong(argb);
    }
}
