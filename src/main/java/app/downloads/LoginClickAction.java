package app.downloads;

import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;

/**
 * Button callback. Its fields go to submitLogin by position, so the constructor order must match
 * that method's parameters: LoginScreen passes the loading state second.
 */
public final class LoginClickAction implements R2.a_2 {
    public final CoroutineScope scope;
    public final MutableState usernameState;
    public final MutableState passwordState;
    public final MutableState errorState;
    public final MutableState tvMessageState;
    public final boolean enabled;
    public final R2.a_2 onLoginSuccess;

    public LoginClickAction(CoroutineScope scope, MutableState usernameState, MutableState passwordState, MutableState errorState, MutableState tvMessageState, boolean enabled, R2.a_2 onLoginSuccess) {
        this.scope = scope;
        this.usernameState = usernameState;
        this.passwordState = passwordState;
        this.errorState = errorState;
        this.tvMessageState = tvMessageState;
        this.enabled = enabled;
        this.onLoginSuccess = onLoginSuccess;
    }

    @Override
    public final Object invoke() {
        LoginScreen.submitLogin(this.scope, this.usernameState, this.passwordState, this.errorState, this.tvMessageState, this.enabled, this.onLoginSuccess);
        return E2.o_2.a;
    }
}
