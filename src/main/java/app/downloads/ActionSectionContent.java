/*
 * Wraps one of two screen calls as a two-argument callback. invoke casts its first argument to the
 * composer and unboxes the second only to dereference it. It then passes the stored action and
 * adjusted change flags to the screen that kind selects.
 */
package app.downloads;

import app.screens.AccountScreensKt;

public final class ActionSectionContent implements R2.e_2 {
    public final int kind;
    public final R2.a_2 action;
    public final int changed;

    /**
     * The parameters arrive as action, flags, kind, so kind is the last argument even though it is
     * the first field set.
     */
    public ActionSectionContent(R2.a_2 Function0, int i, int i2) {
        this.kind = i2;
        this.action = Function0;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        N.p_2 composer = (N.p_2) obj;
        ((Integer) obj2).intValue();
        switch (kind) {
            case 0: {
                // Kind 0 selects SettingsScreen; every other value goes to showQrCodeSection.
                int flags = N.d_2.V(this.changed | 1);
                AccountScreensKt.SettingsScreen(this.action, composer, flags);
                return E2.o_2.a;
            }
            default: {
                int flags = N.d_2.V(this.changed | 1);
                LoginScreen.showQrCodeSection(this.action, composer, flags);
                return E2.o_2.a;
            }
        }
    }
}
