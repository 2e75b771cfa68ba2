/*
 * Adapts one of three player overlay composables to a two-argument composer function, so it can be
 * stored and run later as restartable Compose content. invoke casts its first argument to the
 * composer and picks the composable by kind. It passes the stored ui state, host and modifier,
 * plus changedFlags with bit 1 set and run through updateChangedFlags.
 */
package app.player.support;

import androidx.compose.runtime.RecomposeScopeImplKt;
import app.ui.util.UiUtilsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeStateWrapper implements Function2 {
    /**
     * Change bits captured at construction; they are re-derived on every call instead of reusing
     * the caller's second argument.
     */
    public final int changedFlags;
    public final int kind;
    public final PlayerHost callback;
    public final androidx.compose.ui.Modifier modifier;
    public final PlayerUiState viewModel;

    public ComposeStateWrapper(PlayerUiState playerUiState, PlayerHost host, androidx.compose.ui.Modifier modifier, int changedFlags, int kind) {
        this.kind = kind;
        this.viewModel = playerUiState;
        this.callback = host;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        N.p_2 composer = (N.p_2) obj;
        int intValue = ((Integer) obj2).intValue();
        int i = this.kind;
        androidx.compose.ui.Modifier modifier = this.modifier;
        PlayerHost host = this.callback;
        PlayerUiState playerUiState = this.viewModel;
        switch (i) {
            case 0:
                int changedMenu = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                UiUtilsKt.PauseMenu(playerUiState, host, modifier, composer, changedMenu);
                break;
            case 1:
                int changedSession = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                UiUtilsKt.OnlinePlayOverlay(playerUiState, host, modifier, composer, changedSession);
                break;
            // Every kind other than 0 and 1, negative values included, shows the remote control
            // dialog.
            default:
                int changedPhone = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                UiUtilsKt.RemoteControlDialog(playerUiState, host, modifier, composer, changedPhone);
                break;
        }
        return Unit.INSTANCE;
    }
}
