/*
 * A Runnable whose mode field chooses one of two single-step actions on a SalaActivity, so one
 * class can be posted for either step.
 */
package app.online.webrtc;

import com.mirotra.app.online.SalaActivity;

/**
 * mode 0: muestra «Reconectando…»; otro valor: reconecta si la sala sigue abierta.
 */
public final class ReconnectTask implements Runnable {
    public final int mode;
    public final SalaActivity activity;
    public ReconnectTask(int mode, SalaActivity activity) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch(mode) {
            case 0: {
                String message = "Reconectando…";
                activity.showStatus(message);
                return;
            }
            default: {
                // A finishing activity or a null roomConfig turns the run into a no-op, so a
                // pending retry does nothing once the activity is closing.
                if (activity.roomConfig == null || activity.isFinishing()) return;
                activity.reconnect();
                return;
            }
        }
    }
}
