/*
 * On each call, turns a Boolean into a new ShowResultCoroutine that carries that flag, the
 * callback and the context, then passes it to c3.y_2.u together with owner, two nulls and 3.
 */
package app.core;

import android.content.Context;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ContextCallbackLambda implements Function1 {
    public final c3.w_2 owner;
    public final Function1 callback;
    public final Context context;

    public ContextCallbackLambda(c3.w_2 owner, Function1 callback, Context context) {
        this.owner = owner;
        this.callback = callback;
        this.context = context;
    }

    @Override
    public final Object invoke(Object value) {
        // value must be a Boolean. A null fails here on unboxing, before any coroutine is built.
        boolean enabled = (Boolean)value;
        ShowResultCoroutine coroutine = new ShowResultCoroutine(enabled, this.callback, this.context, null);
        c3.y_2.u(this.owner, null, null, coroutine, 3);
        return Unit.INSTANCE;
    }
}
