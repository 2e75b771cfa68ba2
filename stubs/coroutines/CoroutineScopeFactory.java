// Stand-in for kotlinx.coroutines' CoroutineScope(), SupervisorJob() and launch under a renamed name.
package coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.SupervisorKt;
import scopes.CoroutineContextScope;

public final class CoroutineScopeFactory {
    public static CoroutineContextScope create(Object context) {
        return new CoroutineContextScope((CoroutineContext) context);
    }

    public static Object supervisorJob() {
        return SupervisorKt.SupervisorJob(null);
    }

    /** launch(scope, block) with the default context and start (mask 3); the same launch as c3.y_2.u. */
    public static void launch$default(Object scope, Object context, Object start, Object block, int mask) {
        c3.y_2.u(scope, context, start, block, mask);
    }
}
