// Stand-in for the Compose runtime's static helpers under their R8 name; hands each call on.
package N;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotStateKt;
import app.runtime.RuntimeHelpers;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

public class d_2 {
    /** mutableStateOf(value, policy). */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static j0_2 K(Object value, W_2 policy) {
        return new j0_2<>(SnapshotStateKt.mutableStateOf(value, policy));
    }

    /** updateChangedFlags(flags): the changed flags a restart lambda hands on. */
    public static int V(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    /** Updater.set(composer, setter, value): sets a node property on insertion or when the value changed. */
    public static void R(app.runtime.Composer composer, app.node.NodeSetter setter, Object value) {
        RuntimeHelpers.set(composer, setter, value);
    }

    /** createCompositionCoroutineScope(EmptyCoroutineContext, composer): the scope rememberCoroutineScope keeps. */
    public static h3.e_2 y(app.runtime.Composer composer) {
        return new h3.e_2(EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer).getCoroutineContext());
    }

    /** LaunchedEffect(key, block). */
    @SuppressWarnings("unchecked")
    public static void e(p_2 composer, Function2 block, Object key) {
        EffectsKt.LaunchedEffect(key, block, composer, 0);
    }

    /** CompositionLocalProvider(value, content). */
    @SuppressWarnings("unchecked")
    public static void a(Object value, Function2 content, p_2 composer, int changed) {
        CompositionLocalKt.CompositionLocalProvider((ProvidedValue<?>) value, content, composer, changed);
    }
}
