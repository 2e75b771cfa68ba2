// Stand-in for androidx.compose.ui.ComposedModifierKt under its R8 name (d = materializeModifier, b = then).
package Z;

import androidx.compose.ui.Modifier;

public final class a_2 {
    private a_2() {
    }

    public static Modifier d(app.runtime.Composer composer, Modifier modifier) {
        return app.ui.Modifiers.materialize(composer, modifier);
    }

    public static Modifier b(Modifier modifier, Modifier element) {
        return modifier.then(element);
    }
}
