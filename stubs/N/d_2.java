// Stand-in for the Compose runtime's static helpers under their R8 name; hands each call on.
package N;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotStateKt;

public class d_2 {
    /** mutableStateOf(value, policy). */
    public static j0_2 K(Object value, W_2 policy) {
        return new j0_2(SnapshotStateKt.mutableStateOf(value, policy));
    }

    /** updateChangedFlags(flags): the changed flags a restart lambda hands on. */
    public static int V(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    /** Updater.set(composer, setter, value). */
    public static void R(app.runtime.Composer composer, app.node.NodeSetter setter, Object value) {
        app.runtime.RuntimeHelpers.set(composer, setter, value);
    }
}
