/*
 * Applies one JSON message to the player activity. Action 0 sets the relay phone count from key n
 * and refreshes the shown count. Any other action shows a notice that a named player joined.
 */
package app.player.support;

import com.mirotra.app.player.PlayerActivity;

import org.json.JSONObject;

public final class PlayerMessageRunnable implements Runnable {
    public final int action;
    public final PlayerActivity activity;
    public final JSONObject payload;

    public PlayerMessageRunnable(int action, PlayerActivity activity, JSONObject payload) {
        this.action = action;
        this.activity = activity;
        this.payload = payload;
    }

    @Override
    public final void run() {
        PlayerActivity activity = this.activity;
        JSONObject payload = this.payload;
        switch (action) {
            // "n" replaces the relay phone count, and a missing key gives 0.
            case 0:
                {
                    activity.relayPhoneCount = payload.optInt("n");
                    activity.updatePhoneCount();
                    return;
                }
            default:
                {
                    // Example: {"nombre":"Invitado","j":2} gives "Invitado entró como jugador 2".
                    // Missing keys give an empty name and 0.
                    String text = payload.optString("nombre") + " entr\u00f3 como jugador " + payload.optInt("j");
                    activity.showNotice(text);
                    return;
                }
        }
    }
}
