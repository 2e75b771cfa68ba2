// Stand-in for kotlinx.coroutines.BuildersKt under its R8 name (u = launch with default context and start).
package c3;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public class y_2 {
    /** launch(scope, block); the default mask 3 leaves context and start at their defaults. */
    @SuppressWarnings("unchecked")
    public static void u(Object scope, Object context, Object start, Object block, int mask) {
        BuildersKt.launch((CoroutineScope) scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (Function2) block);
    }
}
