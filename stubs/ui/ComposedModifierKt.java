// Stand-in for androidx.compose.ui.ComposedModifierKt under a one-word-package name (materialize); hands each call on.
package ui;

import androidx.compose.ui.Modifier;

public final class ComposedModifierKt {
    private ComposedModifierKt() {
    }

    public static Modifier materialize(app.runtime.Composer composer, Modifier modifier) {
        return app.ui.Modifiers.materialize(composer, modifier);
    }
}
