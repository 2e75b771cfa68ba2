/*
 * Two-argument callback that casts its first argument to N.p_2, ignores the second, and calls
 * NotificationHelper.Content again with the captured content, enabled flag and extra flags,
 * passing $flags with bit 0 set through N.d_2.V.
 */
package app.downloads;

import app.ui.NotificationHelper;

public final class LoginDialogContent implements R2.e_2 {
    public final R2.c_2 $content;
    public final boolean $enabled;
    public final int $flags;
    public final int $extraFlags;

    public LoginDialogContent(R2.c_2 content, boolean enabled, int flags, int extraFlags) {
        this.$content = content;
        this.$enabled = enabled;
        this.$flags = flags;
        this.$extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        N.p_2 composer = (N.p_2) obj;
        NotificationHelper.Content(this.$content, this.$enabled, composer, N.d_2.V(this.$flags | 1), this.$extraFlags);
        return E2.o_2.a;
    }
}
