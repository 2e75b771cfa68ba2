package app.update;

public final class UpdaterContinuation extends K2.c_2 {
    public UpdateManager L$0;
    public boolean Z$0;
    public int label;
    public Object result;
    public final UpdateManager this$0;

    public UpdaterContinuation(UpdateManager updater, K2.c_2 continuation) {
        super(continuation);
        this.this$0 = updater;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.checkForUpdate(false, this);
    }
}
