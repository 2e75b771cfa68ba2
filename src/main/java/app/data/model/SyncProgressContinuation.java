package app.data.model;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncProgressContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final GameApi gameApi;

    public SyncProgressContinuation(GameApi gameApi, ContinuationImpl continuation) {
        super(continuation);
        this.gameApi = gameApi;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.gameApi.getGame(0, this);
    }
}
