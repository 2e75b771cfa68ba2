/*
 * Coroutine body started for a game session that launches child coroutines in its own scope. It
 * starts a SessionPingLoop unless the activity's pingDisabled is set, and always starts an
 * AutosaveLoop; both get the same LaunchInfo and activity. It returns once both are launched, and
 * the loops keep running in that scope.
 */
package app.player.support;

import app.data.model.LaunchInfo;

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

public final class PlayerLaunchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final PlayerActivity activity;
    public final LaunchInfo session;

    public PlayerLaunchCoroutine(Continuation continuation, PlayerActivity playerActivity, LaunchInfo session) {
        super(2, continuation);
        this.activity = playerActivity;
        this.session = session;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope object arrives through create and is stored in scope for invokeSuspend to read.
        PlayerLaunchCoroutine coroutine = new PlayerLaunchCoroutine(continuation, this.activity, this.session);
        coroutine.scope = obj;
        return coroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke builds a fresh instance through create and runs its body at once with Unit, so on
        // this path the body never receives a failure value.
        return ((PlayerLaunchCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resume value is a failure, before any child coroutine is launched.
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        if (!this.activity.pingDisabled) {
            BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SessionPingLoop(this.session, this.activity));
        }
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AutosaveLoop(this.session, this.activity));
        return Unit.INSTANCE;
    }
}
