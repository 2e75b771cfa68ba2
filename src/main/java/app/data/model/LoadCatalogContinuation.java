package app.data.model;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadCatalogContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final GameApi gameApi;

    public LoadCatalogContinuation(GameApi gameApi, ContinuationImpl continuation) {
        super(continuation);
        this.gameApi = gameApi;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flags the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.gameApi.getConsoles(this);
    }
}
