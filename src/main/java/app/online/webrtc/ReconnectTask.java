package app.online.webrtc;

import com.mirotra.app.online.SalaActivity;

/**
 * mode 0: muestra «Reconectando…»; otro valor: reconecta si la sala sigue abierta.
 */
public final class ReconnectTask implements Runnable {
    public final int mode;
    public final SalaActivity activity;
    public ReconnectTask(int pointfield, SalaActivity client) {
        this.mode = pointfield;
        this.activity = client;
    }

    @Override
    public final void run() {
        SalaActivity client = this.activity;
        switch(mode) {
            case 0: {
                String message = "Reconectando…";
                client.showStatus(message);
                return;
            }
            default: {
                // A delayed run after the room closes, or while the activity is finishing, does
                // nothing.
                if (client.roomConfig == null || client.isFinishing()) return;
                client.reconnect();
                return;
            }
        }
    }
}
