// Stand-in for CoroutineContext.plus under a renamed name.
package contexts;

import kotlin.coroutines.CoroutineContext;

public final class CoroutineContexts {
    public static Object plus(Object first, Object second) {
        return ((CoroutineContext) first).plus((CoroutineContext) second);
    }
}
