/*
 * Routes the guest's WebRTC peer callbacks to SalaActivity. Local ICE candidates go straight out
 * through activity.send as a room message. The two callbacks that change what the user sees, a new
 * video track and a connection state change, post their work with runOnUiThread.
 */
package app.online.webrtc;

import com.mirotra.app.online.SalaActivity;

import org.json.JSONException;
import org.json.JSONObject;
import org.webrtc.IceCandidate;
import org.webrtc.MediaStream;
import org.webrtc.PeerConnection;
import org.webrtc.RtpReceiver;
import org.webrtc.VideoTrack;

/**
 * The guest's peer connection: its ICE candidates go to the host through the room, the host's video goes to the
 * renderer, and the status says when the video is connected or lost.
 */
public final class SalaPeerObserver extends NoOpPeerObserver {
    public final SalaActivity activity;

    public SalaPeerObserver(SalaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onIceCandidate(IceCandidate candidate) {
        try {
            // sdpMid and sdpMLineIndex travel with the candidate string so the receiving side
            // knows which media section it belongs to.
            JSONObject c = new JSONObject().put("candidate", candidate.sdp).put("sdpMid", candidate.sdpMid)
                    .put("sdpMLineIndex", candidate.sdpMLineIndex);
            activity.send(new JSONObject().put("t", "ice").put("c", c));
        } catch (JSONException e) {
            // All keys are non-null literals and the values are strings and an int, so
            // JSONException is not expected; it is rethrown unchecked instead of being dropped.
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void onAddTrack(RtpReceiver receiver, MediaStream[] streams) {
        // Audio and any other track kind stop here.
        if (!(receiver.track() instanceof VideoTrack)) return;
        activity.runOnUiThread(() -> activity.remoteVideo.setValue((VideoTrack) receiver.track()));
    }

    @Override
    public void onConnectionChange(PeerConnection.PeerConnectionState state) {
        // NEW, CONNECTING and CLOSED change nothing; CONNECTED clears the status, and DISCONNECTED
        // or FAILED show the waiting text.
        if (state == PeerConnection.PeerConnectionState.CONNECTED) {
            activity.runOnUiThread(() -> activity.showStatus(""));
        } else if (state == PeerConnection.PeerConnectionState.DISCONNECTED || state == PeerConnection.PeerConnectionState.FAILED) {
            activity.runOnUiThread(() -> activity.showStatus("Esperando video…"));
        }
    }
}
