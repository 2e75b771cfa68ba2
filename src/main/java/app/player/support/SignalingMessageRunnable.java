/*
 * Runs one signalling step on the player activity, chosen by action. Action 0 stores the invite
 * URL in uiState.invite, and action 1 shows the message as a short toast. Any other code parses
 * the message as JSON and routes it by its t field. The routed types feed the WebRTC connections
 * in activity.peerConnections, keyed by the sender id, and add or remove guests in playerNames and
 * guestNames. Text that is not JSON is dropped, while any other throwable is rethrown unwrapped.
 */
package app.player.support;

import android.widget.Toast;

import app.rtc.SdpCallback;

import com.mirotra.app.player.PlayerActivity;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import kotlin.collections.CollectionsKt;

import org.json.JSONArray;
import org.json.JSONObject;
import org.webrtc.IceCandidate;
import org.webrtc.PeerConnection;
import org.webrtc.SessionDescription;

public final class SignalingMessageRunnable implements Runnable {
    public final int action;
    public final PlayerActivity activity;
    public final String message;

    public SignalingMessageRunnable(PlayerActivity activity, String message, int action) {
        this.action = action;
        this.activity = activity;
        this.message = message;
    }

    @Override
    public final void run() {
        try {
            PlayerActivity activity = this.activity;
            String message = this.message;
            switch (action) {
                case 0:
                    {
                        PlayerUiState ui = activity.uiState;
                        ui.invite.setValue(message);
                        return;
                    }
                case 1:
                    {
                        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
                        return;
                    }
                default:
                    {
                        JSONObject json;
                        try {
                            // A message that is not a JSON object is ignored without any notice.
                            json = new JSONObject(message);
                        } catch (Exception e) {
                            return;
                        }
                        // A missing t gives an empty string, which matches no case below and is
                        // ignored.
                        String type = json.optString("t");
                        if (type != null) {
                            HashMap peers = activity.peerConnections;
                            switch (type) {
                                case "k":
                                case "s":
                                    // Key and state messages are passed on to handleRemoteMessage
                                    // as the raw text, not as the parsed object.
                                    activity.handleRemoteMessage(message);
                                    return;
                                case "ice":
                                    {
                                        JSONObject candidate = json.optJSONObject("c");
                                        if (candidate != null) {
                                            // The sender id in de is boxed to an Integer key for
                                            // the lookup. A missing de looks up id 0.
                                            PeerConnection connection = (PeerConnection) peers.get(json.optInt("de"));
                                            if (connection != null) {
                                                // The candidate is built from sdpMid, sdpMLineIndex
                                                // and candidate inside c. A missing c or an unknown
                                                // sender drops it.
                                                connection.addIceCandidate(new IceCandidate(candidate.optString("sdpMid"),
                                                        candidate.optInt("sdpMLineIndex"), candidate.optString("candidate")));
                                                return;
                                            }
                                        }
                                        return;
                                    }
                                case "sdp":
                                    {
                                        JSONObject sdp = json.optJSONObject("sdp");
                                        if (sdp != null) {
                                            PeerConnection connection = (PeerConnection) peers.get(json.optInt("de"));
                                            if (connection != null) {
                                                // The type text, such as offer or answer, is mapped
                                                // with fromCanonicalForm. SdpCallback(12) receives
                                                // the outcome of setting the remote description.
                                                connection.setRemoteDescription(new SdpCallback(12),
                                                        new SessionDescription(SessionDescription.Type.fromCanonicalForm(sdp.optString("type")),
                                                        sdp.optString("sdp")));
                                                return;
                                            }
                                        }
                                        return;
                                    }
                                case "hola":
                                    {
                                        // hola carries the current guests in invitados, and each
                                        // one goes to addGuest in order. A non-object entry makes
                                        // getJSONObject throw, and that error is rethrown.
                                        JSONArray guests = json.optJSONArray("invitados");
                                        if (guests != null) {
                                            int length = guests.length();
                                            for (int index = 0; index < length; index++) {
                                                JSONObject guest = guests.getJSONObject(index);
                                                activity.addGuest(guest);
                                            }
                                        }
                                        return;
                                    }
                                case "sale":
                                    {
                                        int id = json.optInt("id");
                                        // The peer for the id is removed and disposed, then the
                                        // player name is removed. A notice is shown only if a name
                                        // was stored.
                                        PeerConnection connection = (PeerConnection) peers.remove(Integer.valueOf(id));
                                        if (connection != null) {
                                            connection.dispose();
                                        }
                                        HashMap names = activity.playerNames;
                                        String name = (String) names.remove(Integer.valueOf(id));
                                        if (name != null) {
                                            activity.showNotice(name.concat(" sali\u00f3 de la partida"));
                                        }
                                        Collection values = names.values();
                                        // guestNames gets a new list built from the remaining
                                        // names, not the live map view, so later map changes don't
                                        // alter the state value.
                                        List list = CollectionsKt.toList((Iterable) values);
                                        PlayerUiState ui = activity.uiState;
                                        ui.guestNames.setValue(list);
                                        return;
                                    }
                                case "entra":
                                    // entra passes the whole message object to addGuest, while
                                    // hola passes each entry of invitados.
                                    activity.addGuest(json);
                                    return;
                                default:
                                    return;
                            }
                        }
                        return;
                    }
            }
        } catch (Throwable thrown) {
            // Throwables from the JSON, WebRTC or UI calls are rethrown unchanged, without
            // wrapping.
            throw sneakyThrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
