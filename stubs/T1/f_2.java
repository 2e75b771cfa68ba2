// Stand-in for an R8-merged helper class: Icons.Filled.Search (E), rememberScrollState (M) and Modifier.verticalScroll (Q).
package T1;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.SearchKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * M's initial offset and Q's enabled, fling and reverse are fixed, unlike the library.
 */
public final class f_2 {
    private f_2() {
    }

    /** Icons.Filled.Search. */
    public static ImageVector E() {
        return SearchKt.getSearch(Icons.Filled.INSTANCE);
    }

    /** rememberScrollState(). */
    public static ScrollState M(app.runtime.Composer composer) {
        return ScrollKt.rememberScrollState(0, composer, 0, 1);
    }

    /** verticalScroll(state). */
    public static Modifier Q(Modifier modifier, ScrollState state) {
        return ScrollKt.verticalScroll(modifier, state, true, null, false);
    }
}
