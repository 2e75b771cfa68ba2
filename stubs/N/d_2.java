// Stand-in for the Compose runtime's static helpers under their R8 name; hands each call on.
package N;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotStateKt;

public class d_2 {
    /** mutableStateOf(value, policy). */
    public static j0_2 K(Object value, W_2 policy) {
        return new j0_2(SnapshotStateKt.mutableStateOf(value, policy));
    }

    /** Updater.set(composer, setter, value): sets a node property on insertion or when the value changed. */
    public static void R(p_2 composer, x0.h_2 setter, Object value) {
        app.runtime.RuntimeHelpers.set(composer, setter, value);
    }

    /** updateChangedFlags(flags): the changed flags a restart lambda hands on. */
    public static int V(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
