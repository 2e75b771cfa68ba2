// Stand-in for androidx.compose.foundation.shape.RoundedCornerShapeKt under its R8 name; hands each call on (app.shape.Shapes).
package C;

import app.shape.Shapes;

public final class e_2 {
    private e_2() {
    }

    /** RoundedCornerShape(radius.dp). */
    public static d_2 a(float radius) {
        return new d_2(Shapes.rounded(radius).real);
    }
}
