// Stand-in for androidx.compose.ui.ComposedModifierKt (materialize, composed) under a renamed name; hands each call on.
package app.ui;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.InspectableValueKt;
import app.runtime.Composer;
import kotlin.jvm.functions.Function3;

public final class Modifiers {
    private Modifiers() {
    }

    /** materializeModifier(composer, modifier). */
    public static Modifier materialize(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    /** composed(factory): the Java factory is called with an N.p_2 around the real composer. */
    public static Modifier composed(Modifier modifier, Function3 factory) {
        return ComposedModifierKt.composed(modifier, InspectableValueKt.getNoInspectorInfo(),
                (m, composer, changed) -> (Modifier) factory.invoke(m, Composer.wrap(composer), changed));
    }
}
