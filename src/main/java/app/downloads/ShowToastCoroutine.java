/*
 * Coroutine body that shows a long Toast with the stored message on the stored context, and shows
 * nothing when the message is null. invoke builds a new instance through create, runs
 * invokeSuspend on it directly with E2.o_2.a, and returns E2.o_2.a.
 */
package app.downloads;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import android.content.Context;
import android.widget.Toast;
import kotlin.coroutines.Continuation;

public final class ShowToastCoroutine extends SuspendLambda implements R2.e_2<Object, Object, Object> {
    public final String message;
    public final Context context;

    public ShowToastCoroutine(String message, Context context, Continuation continuation) {
        super(2, continuation);
        this.message = message;
        this.context = context;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ShowToastCoroutine(this.message, this.context, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlin.Unit unit = E2.o_2.a;
        ShowToastCoroutine coroutine = (ShowToastCoroutine) create(obj, (Continuation) obj2);
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        t3.d_2.W(obj);
        String str = this.message;
        // A null message skips the Toast entirely; the method still returns E2.o_2.a.
        if (str != null) {
            Toast.makeText(this.context, str, Toast.LENGTH_LONG).show();
        }
        return E2.o_2.a;
    }
}
