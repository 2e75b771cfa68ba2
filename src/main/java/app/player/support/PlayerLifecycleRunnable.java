/*
 * Runnable posted by the player activity to run one lifecycle step, chosen by an action code. It
 * can open online play at start, reopen signalling, renew the room, pause the retro view, or mark
 * the room as expired.
 */
package app.player.support;

import android.opengl.GLSurfaceView;

import com.mirotra.app.player.PlayerActivity;
import com.pelreno.libretrodroid.LibretroDroid;
import kotlin.ResultKt;

public final class PlayerLifecycleRunnable implements Runnable {
    public final int action;
    public final PlayerActivity activity;

    public PlayerLifecycleRunnable(PlayerActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void run() {
        PlayerActivity activity = this.activity;
        switch (action) {
            case 0:
                {
                    activity.openOnlinePlayOnStart();
                    return;
                }
            case 1:
                // A posted runnable can run after the signalling is cleared or the activity starts
                // finishing. This check stops further reconnecting in that case.
                if (activity.currentSignaling != null && !activity.isFinishing()) {
                    activity.openSignaling();
                }
                return;
            case 2:
                // This uses the same guard as case 1: no renewal once the room session is cleared
                // or the activity is finishing.
                if (activity.roomSession != null && !activity.isFinishing()) {
                    activity.renewRoom();
                }
                return;
            case 3:
                // paused is read when the runnable runs, not when it was posted, so a resume in
                // between skips the pause.
                if (activity.paused) {
                    GLSurfaceView retroView = activity.retroView;
                    if (retroView != null) {
                        try {
                            retroView.onPause();
                            LibretroDroid.pause();
                        } catch (Throwable t) {
                            // Errors from pausing the view or the core are caught and not
                            // rethrown.
                            ResultKt.createFailure(t);
                        }
                    }
                }
                return;
            default:
                // Any other code drops the room session and tells the user the room expired and
                // must be opened again.
                activity.roomSession = null;
                activity.uiState.setMessage("La sala venci\u00f3, \u00e1brela de nuevo");
                return;
        }
    }
}
