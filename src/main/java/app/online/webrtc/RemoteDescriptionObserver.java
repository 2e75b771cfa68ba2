package app.online.webrtc;

import app.core.MultiModeCallback;

import com.mirotra.app.online.SalaActivity;

import org.webrtc.MediaConstraints;
import org.webrtc.PeerConnection;
import org.webrtc.SdpObserver;
import org.webrtc.SessionDescription;

/**
 * The host's offer is set: the guest answers it; MultiModeCallback (mode 6) sets the answer and sends it to the host
 * through the room ({"t":"sdp","sdp":{"type","sdp"}}).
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
        new MultiModeCallback(connection, 6, activity).invoke(answer);
    }

    @Override
    public void onCreateFailure(String error) {
    }

    @Override
    public void onSetFailure(String error) {
    }
}
