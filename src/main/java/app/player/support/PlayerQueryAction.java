/*
 * Function0 that picks, by action code, one query or input step on the player. Code 0 returns the
 * display rotation. Code 1 taps the main action button with a delayed release. Any other code
 * returns whether an overlay or an invitation stands over normal play.
 */
package app.player.support;

import android.os.Build;
import android.view.Display;
import android.view.KeyEvent;

import app.data.model.LaunchInfo;
import app.update.InvitationRepository;

import com.mirotra.app.player.PlayerActivity;
import com.pelreno.libretrodroid.GLRetroView;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class PlayerQueryAction implements Function0 {
    public final int action;
    public final PlayerActivity activity;

    public PlayerQueryAction(PlayerActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        int value = 1;
        PlayerActivity activity = this.activity;
        switch (action) {
            case 0:
                {
                    // From API 30 the activity's own display is used, and if it is null the result
                    // stays 1. Older versions read the window manager's default display.
                    if (Build.VERSION.SDK_INT >= 30) {
                        Display display = activity.getDisplay();
                        if (display != null) {
                            value = display.getRotation();
                        }
                    } else {
                        value = activity.getWindowManager().getDefaultDisplay().getRotation();
                    }
                    return value;
                }
            case 1:
                {
                    GLRetroView retroView = activity.retroView;
                    if (retroView != null && !activity.paused) {
                        // Consoles in this list press A and all others press B.
                        Iterable consoles = ArraysKt.toList(new String[]{"nes", "gb", "gbc", "gba", "sms", "gg"});
                        LaunchInfo game = activity.game;
                        int keyCode;
                        // A null game gives a null console, which is not in the list, so B is
                        // pressed.
                        if (CollectionsKt.contains(consoles, game != null ? game.console : null)) {
                            keyCode = KeyEvent.KEYCODE_BUTTON_A;
                        } else {
                            keyCode = KeyEvent.KEYCODE_BUTTON_B;
                        }
                        retroView.sendKeyEvent(KeyEvent.ACTION_DOWN, keyCode, 0);
                        // The same key code is released 120 ms later by PlayerUiRunnable action 2
                        // on the activity handler, which gives a short tap.
                        activity.handler.postDelayed(new PlayerUiRunnable(activity, keyCode, 2), 120L);
                    }
                    return Unit.INSTANCE;
                }
            // Returns false only while playing with no menu, save or online panel open and no
            // current invitation. Any of those makes it true.
            default:
                // value starts at 1 and becomes 0 only when every check passes.
                if (activity.uiState.getStatus() instanceof ReadyStatus) {
                    PlayerUiState ui = activity.uiState;
                    if (!ui.isMenuOpen() && !ui.isSaving() && !ui.isOnlinePanelOpen()) {
                        if (InvitationRepository.getCurrentInvitation() == null) {
                            value = 0;
                        }
                    }
                }
                return value != 0;
        }
    }
}
