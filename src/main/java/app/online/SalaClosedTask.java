package app.online;

import com.mirotra.app.online.SalaActivity;

/**
 * The room's WebSocket closed: 4004 the room ended, 4003 the server refused this guest (no pass, or full);
 * any other close is a lost connection, retried.
 */
public final class SalaClosedTask implements Runnable {
    public final int code;
    public final SalaActivity activity;

    public SalaClosedTask(int code, SalaActivity activity) {
        this.code = code;
        this.activity = activity;
    }

    @Override
    public void run() {
        if (code == 4004 || code == 4003) {
            activity.roomConfig = null;
            activity.showStatus(code == 4004 ? "La partida terminó" : "No puedes entrar a esta sala");
        } else {
            SalaActivity.onConnectionFailed(activity);
        }
    }
}
