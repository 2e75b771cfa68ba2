// Stand-in for androidx.compose.ui.graphics.vector.VectorKt under its R8 name (a = DefaultFillType, NonZero).
package m0;

public final class y_2 {
    public static final int a = 0;

    private y_2() {
    }
}
