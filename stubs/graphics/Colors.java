// Stand-in for androidx.compose.ui.graphics.ColorKt under a one-word-package name; hands each call on.
package graphics;

public final class Colors {
    private Colors() {
    }

    /** Color(argb), as the long Java sees. */
    public static long colorOf(long argb) {
        return androidx.compose.ui.graphics.ColorKt.Color(argb);
    }
}
