// Stand-in for an R8-merged facade: kotlin.ResultKt (W = throwOnFailure, q = createFailure), BorderKt.border (j),
// Icons.Filled.Favorite (z) and the lazy layout's findIndexByKey (u).
package t3;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.FavoriteKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.ResultKt;

public class d_2 {
    public static void W(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static Object q(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    /** border(width.dp, color, shape). */
    public static Modifier j(Modifier modifier, float width, long color, Shape shape) {
        return app.border.Borders.border(modifier, width, color, shape);
    }

    public static ImageVector z() {
        return FavoriteKt.getFavorite(Icons.Filled.INSTANCE);
    }

    /** findIndexByKey: the pinned item's last index while the provider still has it, else -1 (the stand-in provider has no keys). */
    public static int u(Object key, A.B_2 provider, int lastIndex) {
        return lastIndex >= 0 && lastIndex < provider.a() ? lastIndex : -1;
    }
}
