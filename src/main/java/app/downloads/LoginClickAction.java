package app.downloads;

/**
 * Button callback. Its fields go to submitLogin by position, so the constructor order must match
 * that method's parameters: LoginScreen passes the loading state second.
 */
public final class LoginClickAction implements R2.a_2 {
    public final h3.e_2 scope;
    public final N.c0_2 usernameState;
    public final N.c0_2 passwordState;
    public final N.c0_2 errorState;
    public final N.c0_2 tvMessageState;
    public final boolean enabled;
    public final R2.a_2 onLoginSuccess;

    public LoginClickAction(h3.e_2 scope, N.c0_2 usernameState, N.c0_2 passwordState, N.c0_2 errorState, N.c0_2 tvMessageState, boolean enabled, R2.a_2 onLoginSuccess) {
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
