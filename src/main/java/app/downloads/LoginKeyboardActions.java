package app.downloads;

import kotlinx.coroutines.CoroutineScope;
import androidx.compose.foundation.text.KeyboardActionScope;
import androidx.compose.runtime.MutableState;

/**
 * Keyboard-action callback that runs the same submit routine as the login button.
 */
public final class LoginKeyboardActions implements R2.c_2 {
    public final CoroutineScope scope;
    public final MutableState usernameState;
    public final MutableState passwordState;
    public final MutableState errorState;
    public final MutableState tvMessageState;
    public final boolean enabled;
    public final R2.a_2 onLoginSuccess;

    public LoginKeyboardActions(CoroutineScope scope, MutableState usernameState, MutableState passwordState, MutableState errorState, MutableState tvMessageState, boolean enabled, R2.a_2 onLoginSuccess) {
        this.scope = scope;
        this.usernameState = usernameState;
        this.passwordState = passwordState;
        this.errorState = errorState;
        this.tvMessageState = tvMessageState;
        this.enabled = enabled;
        this.onLoginSuccess = onLoginSuccess;
    }

    @Override
    public final Object invoke(Object obj) {
        S2.k_2.e((KeyboardActionScope) obj, "$this$KeyboardActions");
        // Fields are forwarded by position. submitLogin reads them as scope, loading, username,
        // password, message, TV flag and callback, and LoginScreen builds this class in that
        // order.
        LoginScreen.submitLogin(this.scope, this.usernameState, this.passwordState, this.errorState, this.tvMessageState, this.enabled, this.onLoginSuccess);
        return E2.o_2.a;
    }
}
