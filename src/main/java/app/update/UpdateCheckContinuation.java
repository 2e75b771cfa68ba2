package app.update;

public final class UpdateCheckContinuation extends K2.c_2 {
    public InvitationRepository L$0;
    public boolean Z$0;
    public int label;
    public Object result;
    public final InvitationRepository this$0;

    public UpdateCheckContinuation(InvitationRepository invitationRepository, K2.c_2 continuation) {
        super(continuation);
        this.this$0 = invitationRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.joinRoom(false, this);
    }
}
