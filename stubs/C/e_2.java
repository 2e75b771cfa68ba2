// Stand-in for androidx.compose.foundation.shape.RoundedCornerShapeKt under its R8 name (app.shape.Shapes).
package C;

import app.shape.RoundedCornerShape;
import app.shape.Shapes;

public final class e_2 {
    private e_2() {
    }

    /** RoundedCornerShape(radius.dp). */
    public static RoundedCornerShape a(float radius) {
        return Shapes.rounded(radius);
    }
}
