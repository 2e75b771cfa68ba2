// Stand-in for an R8-merged facade: kotlin.ResultKt (W = throwOnFailure, q = createFailure), BorderKt.border (j), and app
// functions R8 moved here: the QR code (e), the console screen (b) and the console screen's page loader (g); Icons.Filled.Favorite (z) and the
// lazy layout's findIndexByKey (u).
package t3;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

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

    /** The QR code of text, size dp square (app.ui.QrCodeKt.QrCode). */
    public static void e(String text, float size, app.runtime.Composer composer, int changed) {
        app.ui.QrCodeKt.QrCode(text, (int) size, composer, changed);
    }

    /** The console screen (paging.ConsoleScreenKt.ConsoleScreen). */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void b(String consoleId, String name, kotlin.jvm.functions.Function1 onGame, app.runtime.Composer composer, int changed) {
        paging.ConsoleScreenKt.ConsoleScreen(consoleId, name, onGame, composer, changed);
    }

    /** The console's page loader (paging.PagingKt.loadConnection). */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Object g(String consoleId, int perPage, SnapshotStateList games, String order, MutableState loading,
            MutableIntState category, MutableIntState total, MutableIntState page, MutableState error, int pageToLoad,
            Continuation continuation) {
        return paging.PagingKt.loadConnection(consoleId, perPage, games, order, loading, category, total, page, error, pageToLoad,
                continuation);
    }

    public static androidx.compose.ui.graphics.vector.ImageVector z() {
        return androidx.compose.material.icons.filled.FavoriteKt.getFavorite(androidx.compose.material.icons.Icons.Filled.INSTANCE);
    }

    /** findIndexByKey: the pinned item's last index while the provider still has it, else -1 (the stand-in provider has no keys). */
    public static int u(Object key, A.B_2 provider, int lastIndex) {
        return lastIndex >= 0 && lastIndex < provider.a() ? lastIndex : -1;
    }
}
