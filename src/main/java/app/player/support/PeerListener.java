/*
 * Reacts to WebRTC peer events for one remote player. When the connection reaches CONNECTED, it
 * hands the stored payload to the activity on the UI thread. Each new ICE candidate is wrapped in
 * a JSON message tagged with the player id and passed to the activity's signaling object.
 */
package app.player.support;

import app.online.webrtc.NoOpPeerObserver;
import com.mirotra.app.player.PlayerActivity;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;
import org.webrtc.IceCandidate;
import org.webrtc.PeerConnection;

public final class PeerListener extends NoOpPeerObserver {
    public final PlayerActivity activity;
    public final JSONObject payload;
    public final int playerId;

    public PeerListener(int playerId, PlayerActivity activity, JSONObject payload) {
        this.activity = activity;
        this.playerId = playerId;
        this.payload = payload;
    }

    @Override
    public final void onConnectionChange(PeerConnection.PeerConnectionState state) {
        // Every state other than CONNECTED, including failures and disconnects, is ignored here.
        if (state != PeerConnection.PeerConnectionState.CONNECTED) {
            return;
        }
        PlayerActivity playerActivity = this.activity;
        JSONObject message = this.payload;
        playerActivity.runOnUiThread(new PlayerMessageRunnable(1, playerActivity, message));
    }

    @Override
    public final void onIceCandidate(IceCandidate candidate) {
        y3.f_2 socket;
        // A null candidate or an unset signaling field drops the candidate without sending
        // anything.
        if (candidate == null || (socket = this.activity.signaling) == null) {
            return;
        }
        try {
        JSONObject candidateFields = new JSONObject().put("candidate", candidate.sdp).put("sdpMid", candidate.sdpMid);
        JSONObject candidateJson = candidateFields.put("sdpMLineIndex", candidate.sdpMLineIndex);
        Intrinsics.checkNotNullExpressionValue(candidateJson, "put(...)");
        // For example, player 2 produces
        // {"t":"ice","para":2,"c":{"candidate":...,"sdpMid":...,"sdpMLineIndex":...}}.
        String string = new JSONObject().put("t", "ice").put("para", this.playerId).put("c", candidateJson).toString();
        Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
        socket.g(string);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
