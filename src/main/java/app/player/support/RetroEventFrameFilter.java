/*
 * Suspending predicate that reports whether a GLRetroView event is a FrameRendered event. invoke
 * builds a fresh instance bound to the event through create and runs it at once. Each call
 * therefore has its own event field, and nothing is shared between calls.
 */
package app.player.support;

import com.pelreno.libretrodroid.GLRetroView;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class RetroEventFrameFilter extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object event;

    public RetroEventFrameFilter(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        RetroEventFrameFilter retroEventFrameFilter = new RetroEventFrameFilter(2, continuation);
        retroEventFrameFilter.event = obj;
        return retroEventFrameFilter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RetroEventFrameFilter) create((GLRetroView.GLRetroEvents) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows the failure if the lambda is resumed with a failed result instead of a value.
        ResultKt.throwOnFailure(obj);
        return Boolean.valueOf(((GLRetroView.GLRetroEvents) this.event) instanceof GLRetroView.GLRetroEvents.FrameRendered);
    }
}
