/*
 * Coroutine body that reacts to a session-end reason read from stateFlow. A non-null value clears
 * the session in AppPrefs and empties ResultCache. It then replaces everything in navigation with
 * a single Login route carrying that reason and sets AppPrefs.state to null. A null value changes
 * nothing.
 */
package app.nav;

import app.update.AppPrefs;
import app.core.ResultCache;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import K2.SuspendLambda;
import N.j0_2;
import kotlin.jvm.functions.Function2;
import X.q_2;


public final class LoginFlowCollector extends SuspendLambda implements Function2<Object, Object, Object> {

    public final q_2 navigation;
    public final j0_2 stateFlow;

    public LoginFlowCollector(q_2 navigation, j0_2 stateFlow, Continuation continuation) {
        super(2, continuation);
        this.navigation = navigation;
        this.stateFlow = stateFlow;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoginFlowCollector(this.navigation, this.stateFlow, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh copy through create with the same navigation and stateFlow, so
        // no state carries over between runs; obj must be a CoroutineScope and obj2 a
        // Continuation, or the casts throw.
        LoginFlowCollector loginFlowCollector = (LoginFlowCollector) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        loginFlowCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the incoming result is a failure, before any state is touched.
        ResultKt.throwOnFailure(obj);
        String reason = (String) this.stateFlow.getValue();
        if (reason == null) {
            return Unit.INSTANCE;
        } else {
            // Session ended: drop cached data and restart at the login screen
            AppPrefs.clearSession();
            ResultCache.cache.clear();
            // Clearing before adding leaves Login as the only entry, e.g. [Home, Game(7)] becomes
            // [Login(reason)].
            this.navigation.clear();
            this.navigation.add(new Login(reason));
            AppPrefs.state.setValue(null);
        }
        return Unit.INSTANCE;
    }
}
