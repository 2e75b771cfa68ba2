/*
 * Runnable that applies one UI change on the player activity, chosen by action. It can set a BIOS
 * or game download status, release a key pressed earlier on the retro view, or store the local
 * phone count. The callers shown post it with runOnUiThread or handler.postDelayed.
 */
package app.player.support;

import android.view.KeyEvent;
import com.mirotra.app.player.PlayerActivity;
import com.pelreno.libretrodroid.GLRetroView;

public final class PlayerUiRunnable implements Runnable {
    public final int action;
    public final PlayerActivity activity;
    /**
     * value is a percent for actions 0 and 1, a key code for action 2, and a phone count
     * otherwise.
     */
    public final int value;

    public PlayerUiRunnable(PlayerActivity activity, int value, int action) {
        this.action = action;
        this.activity = activity;
        this.value = value;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0:
                {
                    PlayerActivity activity = this.activity;
                    // Example: value 40 gives LoadingStatus("Descargando BIOS", 40).
                    LoadingStatus status = new LoadingStatus("Descargando BIOS", value);
                    activity.uiState.status.setValue(status);
                    return;
                }
            case 1:
                {
                    PlayerActivity activity = this.activity;
                    LoadingStatus status = new LoadingStatus("Descargando el juego", value);
                    activity.uiState.status.setValue(status);
                    return;
                }
            case 2:
                {
                    GLRetroView retroView = this.activity.retroView;
                    // If the retro view is gone by the time this runs, no release is sent.
                    if (retroView != null) {
                        // Releases the key pressed earlier
                        retroView.sendKeyEvent(KeyEvent.ACTION_UP, value, 0);
                    }
                    return;
                }
            // Action 3 and any other value store the local phone count, then refresh the shown
            // count.
            default:
                {
                    PlayerActivity activity = this.activity;
                    activity.localPhoneCount = value;
                    activity.updatePhoneCount();
                    return;
                }
        }
    }
}
