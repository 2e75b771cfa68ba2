// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda under a readable name in its R8 package.
package K2;

import kotlin.coroutines.Continuation;

public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda {
    protected SuspendLambda(int arity, Continuation<Object> completion) {
        super(arity, completion);
    }
}
