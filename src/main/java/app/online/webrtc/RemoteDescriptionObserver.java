package app.online.webrtc;

import app.rtc.SdpResultObserver;

import com.mirotra.app.online.SalaActivity;

import org.json.JSONException;
import org.json.JSONObject;
import org.webrtc.MediaConstraints;
import org.webrtc.PeerConnection;
import org.webrtc.SdpObserver;
import org.webrtc.SessionDescription;

/**
 * The host's offer is set: the guest answers it, sets the answer and sends it to the host through the room
 * ({"t":"sdp","sdp":{"type","sdp"}}).
 */
public final class RemoteDescriptionObserver implements SdpObserver {
    public final PeerConnection connection;
    public final SalaActivity activity;

    public RemoteDescriptionObserver(PeerConnection connection, SalaActivity activity) {
        this.connection = connection;
        this.activity = activity;
    }

    @Override
    public void onSetSuccess() {
        connection.createAnswer(this, new MediaConstraints());
    }

    @Override
    public void onCreateSuccess(SessionDescription answer) {
        connection.setLocalDescription(new SdpResultObserver(12), answer);
        try {
            JSONObject sdp = new JSONObject().put("type", answer.type.canonicalForm()).put("sdp", answer.description);
            activity.sendMessage(new JSONObject().put("t", "sdp").put("sdp", sdp));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void onCreateFailure(String error) {
    }

    @Override
    public void onSetFailure(String error) {
    }
}
