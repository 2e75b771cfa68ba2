// Stand-in for kotlinx.coroutines.internal.ContextScope under its R8 name (the scopes.CoroutineContextScope stand-in).
package h3;

import kotlin.coroutines.CoroutineContext;

public class e_2 extends scopes.CoroutineContextScope {
    public e_2(CoroutineContext context) {
        super(context);
    }
}
