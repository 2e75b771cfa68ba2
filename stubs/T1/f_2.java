// Stand-in for an R8-merged holder of material icons (E = Icons.Filled.Search).
package T1;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.SearchKt;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class f_2 {
    private f_2() {
    }

    /** Icons.Filled.Search. */
    public static ImageVector E() {
        return SearchKt.getSearch(Icons.Filled.INSTANCE);
    }
}
