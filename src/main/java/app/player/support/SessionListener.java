/*
 * Dispatches the events of one connection to the screen chosen by kind: kinds 0 and 1 go to a
 * PlayerActivity and any other value goes to a SalaActivity. The host is cast to match, so a kind
 * paired with the wrong host fails with ClassCastException. m handles a close code, n handles an
 * exception and o handles incoming text. For the player kinds, the delayed lifecycle action is
 * scheduled on the activity's handler after 3000 ms, but only while the matching session field is
 * set and the activity is not finishing.
 */
package app.player.support;

import app.online.SalaClosedTask;
import app.online.webrtc.RemoteMessageTask;
import com.mirotra.app.online.SalaActivity;
import com.mirotra.app.player.PlayerActivity;

public final class SessionListener extends l3.y_2 {
    /**
     * Selects the branch in every callback; all values other than 0 and 1 take the SalaActivity
     * path.
     */
    public final int kind;
    public final androidx.activity.ComponentActivity host;

    public SessionListener(androidx.activity.ComponentActivity host, int kind) {
        super();
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final void m(y3.f_2 socket, int code, String reason) {
        int kind = this.kind;
        androidx.activity.ComponentActivity host = this.host;
        switch (kind) {
            case 0:
                PlayerActivity playerActivity = (PlayerActivity) host;
                // Code 4004 runs lifecycle action 4 on the UI thread right away instead of
                // scheduling the delayed action 2.
                if (code == 4004) {
                    playerActivity.runOnUiThread(new PlayerLifecycleRunnable(playerActivity, 4));
                    break;
                } else if (playerActivity.roomSession != null && !playerActivity.isFinishing()) {
                    PlayerLifecycleRunnable playerLifecycleRunnable = new PlayerLifecycleRunnable(playerActivity, 2);
                    playerActivity.handler.postDelayed(playerLifecycleRunnable, 3000L);
                    break;
                }
                break;
            case 1:
                // Kind 1 ignores codes 4004 and 4003 entirely; every other code schedules action 1
                // under the same guard used in n.
                if (code != 4004 && code != 4003) {
                    PlayerActivity playerActivity2 = (PlayerActivity) host;
                    if (playerActivity2.currentSignaling != null && !playerActivity2.isFinishing()) {
                        PlayerLifecycleRunnable playerLifecycleRunnable2 = new PlayerLifecycleRunnable(playerActivity2, 1);
                        playerActivity2.handler.postDelayed(playerLifecycleRunnable2, 3000L);
                        break;
                    }
                }
                break;
            default:
                SalaActivity salaActivity = (SalaActivity) host;
                // SalaClosedTask receives the raw close code, so the SalaActivity path sees every
                // code, including 4003 and 4004.
                salaActivity.runOnUiThread(new SalaClosedTask(code, salaActivity));
                break;
        }
    }

    @Override
    public final void n(y3.f_2 socket, Exception exception) {
        int kind = this.kind;
        androidx.activity.ComponentActivity host = this.host;
        // Unlike m, there is no code to inspect here, so any exception schedules the delayed
        // action once the guard holds.
        switch (kind) {
            case 0:
                PlayerActivity playerActivity = (PlayerActivity) host;
                if (playerActivity.roomSession != null && !playerActivity.isFinishing()) {
                    PlayerLifecycleRunnable playerLifecycleRunnable = new PlayerLifecycleRunnable(playerActivity, 2);
                    playerActivity.handler.postDelayed(playerLifecycleRunnable, 3000L);
                    break;
                }
                break;
            case 1:
                PlayerActivity playerActivity2 = (PlayerActivity) host;
                if (playerActivity2.currentSignaling != null && !playerActivity2.isFinishing()) {
                    PlayerLifecycleRunnable playerLifecycleRunnable2 = new PlayerLifecycleRunnable(playerActivity2, 1);
                    playerActivity2.handler.postDelayed(playerLifecycleRunnable2, 3000L);
                    break;
                }
                break;
            default:
                SalaActivity.onConnectionFailed((SalaActivity) host);
                break;
        }
    }

    @Override
    public final void o(String text, y3.f_2 socket) {
        androidx.activity.ComponentActivity host = this.host;
        switch (this.kind) {
            // Kind 0 calls handleMessage directly on the calling thread, whereas kind 1 and the
            // SalaActivity path post the text to the UI thread.
            case 0:
                ((PlayerActivity) host).handleMessage(text);
                break;
            case 1:
                PlayerActivity playerActivity = (PlayerActivity) host;
                playerActivity.runOnUiThread(new SignalingMessageRunnable(playerActivity, text, 2));
                break;
            default:
                SalaActivity salaActivity = (SalaActivity) host;
                salaActivity.runOnUiThread(new RemoteMessageTask(salaActivity, text, 1));
                break;
        }
    }
}
