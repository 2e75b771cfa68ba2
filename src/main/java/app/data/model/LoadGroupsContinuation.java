package app.data.model;

public final class LoadGroupsContinuation extends K2.c_2 {
    public final GameApi owner;
    public int label;
    public Object result;

    public LoadGroupsContinuation(GameApi gameApi, K2.c_2 continuation) {
        super(continuation);
        this.owner = gameApi;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label to mark a resume, then re-enters getCategories with result
        // stored.
        this.label |= Integer.MIN_VALUE;
        return this.owner.getCategories(null, this);
    }
}
