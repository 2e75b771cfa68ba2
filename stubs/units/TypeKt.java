// Stand-in for a merged facade of Compose helpers (ClipKt.clip) under its one-word-package name (the app.util.ComposeUtils stand-in).
package units;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

public final class TypeKt {
    private TypeKt() {
    }

    public static Modifier clip(Modifier modifier, Shape shape) {
        return app.util.ComposeUtils.clip(modifier, shape);
    }
}
