package app.data.model;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RunPendingContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final GameApi gameApi;

    public RunPendingContinuation(GameApi gameApi, ContinuationImpl continuation) {
        super(continuation);
        this.gameApi = gameApi;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object value = this.gameApi.exitGame(0, this);
        return value == CoroutineSingletons.COROUTINE_SUSPENDED ? value : new E2.k_2(value);
    }
}
