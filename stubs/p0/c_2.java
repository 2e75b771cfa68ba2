// Stand-in for an R8-merged holder; a_3 caches the Filled.FavoriteBorder icon its first user builds.
package p0;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class c_2 {
    public static ImageVector a_3;

    private c_2() {
    }
}
