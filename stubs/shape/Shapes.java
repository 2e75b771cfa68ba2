// Stand-in for androidx.compose.foundation.shape.RoundedCornerShapeKt under its one-word-package name (the app.shape stand-in).
package shape;

public final class Shapes {
    private Shapes() {
    }

    public static app.shape.RoundedCornerShape rounded(float radius) {
        return app.shape.Shapes.rounded(radius);
    }
}
