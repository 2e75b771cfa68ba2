// Stand-in for androidx.compose.ui.ComposedModifierKt under its R8 name (b = composed or then, d = materializeModifier).
package Z;

import androidx.compose.ui.Modifier;
import app.ui.Modifiers;
import kotlin.jvm.functions.Function3;
import app.runtime.Composer;

public final class a_2 {
    private a_2() {
    }

    /** modifier.composed(factory). */
    public static Modifier b(Modifier modifier, Function3 factory) {
        return Modifiers.composed(modifier, factory);
    }

    /** modifier.then(element): an element R8 passed where composed takes its factory. */
    public static Modifier b(Modifier modifier, Modifier element) {
        return modifier.then(element);
    }

    /** materializeModifier(composer, modifier). */
    public static Modifier d(N.p_2 composer, Modifier modifier) {
        return Modifiers.materialize(composer, modifier);
    }

    public static Modifier d(Composer composer, Modifier modifier) {
        return Modifiers.materialize(composer, modifier);
    }
}
