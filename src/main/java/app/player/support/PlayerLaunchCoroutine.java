package app.player.support;

import app.online.session.OnlineSession;

import com.mirotra.app.player.PlayerActivity;

/**
 * Runs once per launch. It starts the session loops on the scope received in create and then
 * returns.
 */
public final class PlayerLaunchCoroutine extends K2.j_2 implements R2.e_2 {
    public Object L$0;
    public final PlayerActivity this$0;
    public final OnlineSession $session;

    public PlayerLaunchCoroutine(I2.d_2 continuation, PlayerActivity playerActivity, OnlineSession session) {
        super(2, continuation);
        this.this$0 = playerActivity;
        this.$session = session;
    }

    @Override
    public final I2.d_2 create(Object obj, I2.d_2 continuation) {
        // The scope object arrives through create and is stored in L$0 for invokeSuspend to read.
        PlayerLaunchCoroutine coroutine = new PlayerLaunchCoroutine(continuation, this.this$0, this.$session);
        coroutine.L$0 = obj;
        return coroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PlayerLaunchCoroutine) create((c3.w_2) obj, (I2.d_2) obj2)).invokeSuspend(E2.o_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        J2.a_2 coroutineSingletons = J2.a_2.COROUTINE_SUSPENDED;
        t3.d_2.W(obj);
        c3.w_2 coroutineScope = (c3.w_2) this.L$0;
        // The ping loop is started only when pingDisabled is false. The watch loop below is always
        // started.
        if (!this.this$0.pingDisabled) {
            c3.y_2.u(coroutineScope, null, null, new SessionPingLoop(null, this.this$0, this.$session), 3);
        }
        c3.y_2.u(coroutineScope, null, null, new SessionWatchLoop(null, this.this$0, this.$session), 3);
        return E2.o_2.a;
    }
}
