/*
 * One-argument keyboard callback that LoginForm places in the first slot of the password field's
 * D.Z_2. On invoke it hands every captured state, isTv and onOk to LoginScreen.submitLogin, the
 * same path the button's LoginClickAction takes.
 */
package app.downloads;

import kotlinx.coroutines.CoroutineScope;
import androidx.compose.foundation.text.KeyboardActionScope;
import androidx.compose.runtime.MutableState;

public final class LoginKeyboardActions implements R2.c_2 {
    public final CoroutineScope scope;
    public final MutableState loadingState;
    public final MutableState usernameState;
    public final MutableState passwordState;
    public final MutableState messageState;
    public final boolean isTv;
    public final R2.a_2 onOk;

    public LoginKeyboardActions(CoroutineScope scope, MutableState loadingState, MutableState usernameState, MutableState passwordState, MutableState messageState, boolean isTv, R2.a_2 onOk) {
        this.scope = scope;
        this.loadingState = loadingState;
        this.usernameState = usernameState;
        this.passwordState = passwordState;
        this.messageState = messageState;
        this.isTv = isTv;
        this.onOk = onOk;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a KeyboardActionScope, or the cast throws ClassCastException; apart
        // from going to S2.k_2.e it is not used.
        S2.k_2.e((KeyboardActionScope) obj, "$this$KeyboardActions");
        LoginScreen.submitLogin(this.scope, this.loadingState, this.usernameState, this.passwordState, this.messageState, this.isTv, this.onOk);
        return E2.o_2.a;
    }
}
