// Stand-in for a merged facade of Compose helpers (TextUnitKt sp, ClipKt.clip) under its one-word-package name; hands each call on.
package units;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

public final class TypeKt {
    private TypeKt() {
    }

    public static long sp(int value) {
        return app.util.ComposeUtils.sp(value);
    }

    public static Modifier clip(Modifier modifier, Shape shape) {
        return app.util.ComposeUtils.clip(modifier, shape);
    }
}
