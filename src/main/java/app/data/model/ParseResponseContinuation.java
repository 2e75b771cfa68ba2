package app.data.model;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ParseResponseContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final GameApi gameApi;

    public ParseResponseContinuation(GameApi gameApi, ContinuationImpl continuation) {
        super(continuation);
        this.gameApi = gameApi;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // getSurprise may throw a checked JSONException
        try {
            return this.gameApi.getSurprise(this);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
