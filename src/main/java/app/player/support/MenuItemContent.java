/*
 * Defers one MenuItem call so it can be run later as composable content. invoke ignores its int
 * argument and forwards the stored title, summary, focus requester, enabled flag and click action
 * with the composer.
 */
package app.player.support;

import androidx.compose.runtime.RecomposeScopeImplKt;
import app.ui.util.UiUtilsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Content lambda for one menu option button with a fixed title, summary, focus, enabled state and
 * click action.
 */
public final class MenuItemContent implements Function2 {
    public final androidx.compose.ui.focus.FocusRequester focusRequester;
    /**
     * Change bits captured at construction; they are set with bit 1 and run through
     * updateChangedFlags on each call.
     */
    public final int flags;
    public final boolean enabled;
    /**
     * Passed unchanged as MenuItem's final argument.
     */
    public final int mask;
    public final Function0 onClick;
    public final String summary;
    public final String title;

    public MenuItemContent(String title, String summary, androidx.compose.ui.focus.FocusRequester focusRequester, boolean enabled, Function0 onClick, int flags, int mask) {
        this.title = title;
        this.summary = summary;
        this.focusRequester = focusRequester;
        this.enabled = enabled;
        this.onClick = onClick;
        this.flags = flags;
        this.mask = mask;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        N.p_2 composer = (N.p_2) obj;
        ((Integer) obj2).getClass();
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        Function0 onClick = this.onClick;
        int i = this.mask;
        UiUtilsKt.MenuItem(this.title, this.summary, this.focusRequester, this.enabled, onClick, composer, changed, i);
        return Unit.INSTANCE;
    }
}
