/*
 * No-argument click callback that LoginForm builds for the "Entrar" button. invoke passes every
 * captured value unchanged to LoginScreen.submitLogin, the same call LoginKeyboardActions makes,
 * so button and keyboard submits share one path and one set of states.
 */
package app.downloads;

import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;

public final class LoginClickAction implements R2.a_2 {
    public final CoroutineScope scope;
    public final MutableState loadingState;
    public final MutableState usernameState;
    public final MutableState passwordState;
    public final MutableState messageState;
    public final boolean isTv;
    public final R2.a_2 onOk;

    public LoginClickAction(CoroutineScope scope, MutableState loadingState, MutableState usernameState, MutableState passwordState, MutableState messageState, boolean isTv, R2.a_2 onOk) {
        this.scope = scope;
        this.loadingState = loadingState;
        this.usernameState = usernameState;
        this.passwordState = passwordState;
        this.messageState = messageState;
        this.isTv = isTv;
        this.onOk = onOk;
    }

    @Override
    public final Object invoke() {
        // The guard against repeated submits sits in submitLogin, which returns early while
        // loadingState is true.
        LoginScreen.submitLogin(this.scope, this.loadingState, this.usernameState, this.passwordState, this.messageState, this.isTv, this.onOk);
        return E2.o_2.a;
    }
}
