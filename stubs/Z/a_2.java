// Stand-in for androidx.compose.ui.ComposedModifierKt under its R8 name (d = materializeModifier; app.ui.Modifiers).
package Z;

import androidx.compose.ui.Modifier;
import app.runtime.Composer;
import app.ui.Modifiers;

public final class a_2 {
    private a_2() {
    }

    public static Modifier d(Composer composer, Modifier modifier) {
        return Modifiers.materialize(composer, modifier);
    }
}
