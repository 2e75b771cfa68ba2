// Stand-in for the Compose runtime's static helpers under their R8 name; hands each call on.
package N;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function2;

public class d_2 {
    /** mutableStateOf(value, policy). */
    public static j0_2 K(Object value, W_2 policy) {
        return new j0_2(SnapshotStateKt.mutableStateOf(value, policy));
    }

    /** CompositionLocalProvider(value, content). */
    @SuppressWarnings("unchecked")
    public static void a(Object value, Function2 content, p_2 composer, int changed) {
        CompositionLocalKt.CompositionLocalProvider((ProvidedValue<?>) value, content, composer, changed);
    }

    /** updateChangedFlags(flags): the changed flags a restart lambda hands on. */
    public static int V(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
