/*
 * Handles a locally created session description for one guest's peer connection. It sets the
 * description as the connection's local description. When the activity has a signaling channel, it
 * also sends the description as JSON addressed to guestId. A null description does nothing, and
 * without signaling the description is applied but not sent.
 */
package app.player.support;

import app.rtc.SdpObserverAdapter;

import com.mirotra.app.player.PlayerActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;
import org.webrtc.PeerConnection;
import org.webrtc.SessionDescription;

public final class SdpSentHandler implements Function1 {
    public final PlayerActivity activity;
    public final PeerConnection connection;
    /**
     * Sent as "para" so the signaling message reaches this guest.
     */
    public final int guestId;

    public SdpSentHandler(PeerConnection connection, PlayerActivity activity, int guestId) {
        this.connection = connection;
        this.activity = activity;
        this.guestId = guestId;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            SessionDescription sessionDescription = (SessionDescription) obj;
            if (sessionDescription != null) {
                this.connection.setLocalDescription(new SdpObserverAdapter(12), sessionDescription);
                y3.f_2 signaling = this.activity.signaling;
                if (signaling != null) {
                    // Message shape: {"t":"sdp","para":guestId,"sdp":{"type":"offer" or
                    // "answer","sdp":description}}.
                    String jSONObject = new JSONObject().put("t", "sdp").put("para", this.guestId).put("sdp", new JSONObject().put("type", sessionDescription.type.canonicalForm()).put("sdp", sessionDescription.description)).toString();
                    Intrinsics.checkNotNullExpressionValue(jSONObject, "toString(...)");
                    signaling.g(jSONObject);
                }
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Any error, including a checked JSONException from building the message, is rethrown
            // unchanged.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked JSON exceptions unchanged without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
