// Stand-in for androidx.compose.foundation.shape.RoundedCornerShapeKt under its R8 name (a = RoundedCornerShape(dp)).
package C;

public final class e_2 {
    private e_2() {
    }

    public static app.shape.RoundedCornerShape a(float radius) {
        return app.shape.Shapes.rounded(radius);
    }
}
