package app.update;

import android.content.Context;

public final class WorkerContinuation extends K2.c_2 {
    public InvitationRepository L$0;
    public Context L$1;
    public int label;
    public Object result;

    public WorkerContinuation(I2.d_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        InvitationRepository invitationRepository = InvitationRepository.INSTANCE;
        return InvitationRepository.fetchInvitations(null, this);
    }
}
