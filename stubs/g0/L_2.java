// Stand-in for androidx.compose.ui.graphics ColorKt (c = Color(int), d = Color(long)) and RectangleShapeKt (a_3) under their R8 name.
package g0;

import app.ui.render.GraphicsUtils;

public final class L_2 {
    /** RectangleShape. */
    public static final app.graphics.Shape a_3 = GraphicsUtils.rectangleShape;

    private L_2() {
    }

    public static long c(int argb) {
        return GraphicsUtils.color(argb);
    }

    public static long d(long argb) {
        return GraphicsUtils.colorLong(argb);
    }
}
