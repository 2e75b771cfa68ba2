package app.player.support;

import app.data.model.HomeData;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

import com.mirotra.app.player.PlayerActivity;

/**
 * Runs once per launch. It starts the session loops on the scope received in create and then
 * returns.
 */
public final class PlayerLaunchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final PlayerActivity this$0;
    public final HomeData $session;

    public PlayerLaunchCoroutine(Continuation continuation, PlayerActivity playerActivity, HomeData session) {
        super(2, continuation);
        this.this$0 = playerActivity;
        this.$session = session;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope object arrives through create and is stored in L$0 for invokeSuspend to read.
        PlayerLaunchCoroutine coroutine = new PlayerLaunchCoroutine(continuation, this.this$0, this.$session);
        coroutine.L$0 = obj;
        return coroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PlayerLaunchCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.L$0;
        // The ping loop is started only when pingDisabled is false. The watch loop below is always
        // started.
        if (!this.this$0.pingDisabled) {
            BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SessionPingLoop(this.$session, this.this$0));
        }
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AutosaveLoop(this.$session, this.this$0));
        return Unit.INSTANCE;
    }
}
