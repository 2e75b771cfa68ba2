// Stand-in for an R8-merged helper class: kotlin.io.CloseableKt.closeFinally (q), ClipKt.clip (o), TextUnit sp (C).
package L1;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;
import java.io.Closeable;

public class v {
    public static void q(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }

    /** Modifier.clip(shape). */
    public static Modifier o(Object modifier, Shape shape) {
        return ClipKt.clip((Modifier) modifier, shape);
    }

    /** value.sp. */
    public static k_2 C(int value) {
        return new k_2(app.util.ComposeUtils.sp(value));
    }
}
