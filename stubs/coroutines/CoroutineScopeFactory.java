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
}
