/*
 * Route for the login screen with an optional reason. The route string is always "login", while
 * equality and hash depend only on reason.
 */
package app.nav;

import app.util.CommonCalls;
import kotlin.jvm.internal.Intrinsics;

public final class Login extends Route {

    public final String reason;


    public Login(String reason) {
        super("login");
        this.reason = reason;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Login)) {
            return false;
        }
        return Intrinsics.areEqual(this.reason, ((Login) obj).reason);
    }

    public int hashCode() {
        String str = this.reason;
        // A null reason hashes to 0, which agrees with Intrinsics.areEqual treating two nulls as
        // equal.
        return str == null ? 0 : str.hashCode();
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("Login(motivo=");
        return CommonCalls.finishString(sb, this.reason, ")");
    }
}
