// Stand-in for kotlinx.coroutines.internal.ContextScope (CoroutineScope(context)) under its R8 name.
package h3;

import kotlin.coroutines.CoroutineContext;

/** A CoroutineScope over a context (kotlinx's ContextScope is final): the scope of a composition, for example. */
public class e_2 implements c3.w_2 {
    private final CoroutineContext context;

    public e_2(CoroutineContext context) {
        this.context = context;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return context;
    }
}
