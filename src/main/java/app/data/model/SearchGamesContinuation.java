package app.data.model;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SearchGamesContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final GameApi gameApi;

    public SearchGamesContinuation(GameApi gameApi, ContinuationImpl continuation) {
        super(continuation);
        this.gameApi = gameApi;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.gameApi.saveState(0, 0, null, null, this);
    }
}
