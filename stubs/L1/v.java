// Stand-in for an R8-merged helper class: kotlin.io.CloseableKt.closeFinally (q), ClipKt.clip (o), TextUnit sp (C),
// listOf (L) and the app's game row (b).
package L1;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;
import java.io.Closeable;
import java.util.List;

public class v {
    public static void q(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }

    /** Modifier.clip(shape). */
    public static Modifier o(Object modifier, Shape shape) {
        return ClipKt.clip((Modifier) modifier, shape);
    }

    /** value.sp, as app.util.ComposeUtils.sp. */
    public static long C(float value) {
        return app.util.ComposeUtils.sp(value);
    }

    /** listOf(element). */
    public static <T> List<T> L(T element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }

    /** The app's titled row of game cards (app.ui.UiKt.GameRow). */
    @SuppressWarnings("rawtypes")
    public static void b(String title, List games, float cardWidth, float padding, R2.c_2 onGameClick, app.runtime.Composer composer,
            int changed) {
        app.ui.UiKt.GameRow(title, games, cardWidth, padding, onGameClick, composer, changed);
    }
}
