/*
 * Runs one step on a SalaActivity, chosen by mode: sending a key release, or handling one text
 * message from the room. The handler parses the text as JSON, dispatches on its t field and works
 * on the activity's shared state. The sdp case replaces activity.peerConnection, the ice case
 * feeds candidates into it, and the hola and host cases update reconnectAttempts, playerNumber and
 * the status text. Text that is not valid JSON, or whose type is unknown, is dropped without
 * effect.
 */
package app.online.webrtc;

import com.mirotra.app.online.SalaActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.webrtc.IceCandidate;
import org.webrtc.PeerConnection;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.SessionDescription;

/**
 * mode 0: suelta la tecla indicada en {@code message}.
 * Otro valor: procesa un mensaje JSON de la sala (ICE, SDP, saludo y estado del anfitrión).
 */
public final class RemoteMessageTask implements Runnable {
    public final int mode;
    public final SalaActivity activity;
    public final String message;
    /**
     * Arguments come as activity, message, mode, which differs from the field order.
     */
    public RemoteMessageTask(SalaActivity activity, String message, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.message = message;
    }

    @Override
    public final void run() {
        try {
            SalaActivity activity = this.activity;
            java.lang.String text = this.message;

            switch(mode) {
                case 0: {
                    // For message A this sends {"t":"k","k":"A","v":0}, the release that
                    // ActivityAction posts 120 ms after its press.
                    JSONObject msg = new JSONObject().put("t", "k").put("k", text).put("v", 0);
                    activity.send(msg);
                    return;
                }
                default: {
                    JSONObject msg;
                    try {
                        msg = new JSONObject(text);
                    } catch (Exception __) {
                        return;
                    }

                    String type = msg.optString("t");
                    if (type == null) {
                        return;
                    }

                    String defaultValue = "Esperando video…";
                    switch (type) {
                        case "sdp": {
                            JSONObject sdpJson = msg.optJSONObject("sdp");
                            if (sdpJson != null) {
                                JSONObject roomConfigJson = activity.roomConfig;
                                // An sdp message is ignored without roomConfig, because the ICE
                                // servers for the new connection come from its ice array.
                                if (roomConfigJson == null) {
                                    return;
                                }
                                // initialize must run before getFactory, which throws
                                // IllegalStateException while no factory exists.
                                PeerConnectionHolder.INSTANCE.initialize(activity);
                                // Un fallo al cerrar la conexión anterior se ignora.
                                try {
                                    PeerConnection existing = activity.peerConnection;
                                    if (existing != null) {
                                        // Every sdp message builds a fresh connection. The
                                        // previous one is disposed first, so only one connection
                                        // stays open, and is dropped, so ICE messages find none
                                        // until the new one is stored.
                                        activity.peerConnection = null;
                                        existing.dispose();
                                    }
                                } catch (Throwable dropped) {
                                    kotlin.ResultKt.createFailure(dropped);
                                }

                                PeerConnectionFactory factory = PeerConnectionHolder.getFactory();
                                // A missing ice key gives null here, which createRtcConfiguration
                                // turns into a configuration without servers.
                                JSONArray iceArr = roomConfigJson.optJSONArray("ice");
                                PeerConnection.RTCConfiguration config = PeerConnectionHolder.createRtcConfiguration(iceArr);
                                SalaPeerObserver observer = new SalaPeerObserver(activity);
                                PeerConnection pc = factory.createPeerConnection(config, observer);
                                // If creation fails, activity.peerConnection is still null from
                                // the step above, so later ice messages are discarded.
                                if (pc == null) {
                                    return;
                                }
                                activity.peerConnection = pc;
                                // A type string that matches no SessionDescription.Type makes
                                // fromCanonicalForm throw, and the error leaves run through
                                // rethrow.
                                String sdpType = sdpJson.optString("type");
                                String sdp = sdpJson.optString("sdp");
                                pc.setRemoteDescription(new RemoteDescriptionObserver(pc, activity), new SessionDescription(SessionDescription.Type.fromCanonicalForm(sdpType), sdp));
                            }
                            break;
                        }
                        case "ice": {
                            JSONObject candidateMsg = msg.optJSONObject("c");
                            if (candidateMsg != null) {
                                PeerConnection pc = activity.peerConnection;
                                // Candidates that arrive while no connection is stored are
                                // discarded, not queued.
                                if (pc != null) {
                                    String sdpMid = candidateMsg.optString("sdpMid");
                                    // A missing sdpMLineIndex reads as 0.
                                    int sdpMLineIndex = candidateMsg.optInt("sdpMLineIndex");
                                    String candSdp = candidateMsg.optString("candidate");
                                    pc.addIceCandidate(new IceCandidate(sdpMid, sdpMLineIndex, candSdp));
                                }
                            }
                            break;
                        }
                        case "hola": {
                            // A greeting resets the retry counter. j is read with optInt, so a
                            // missing value sets the player number to 0.
                            activity.reconnectAttempts = 0;
                            Integer players = msg.optInt("j");
                            activity.playerNumber.setValue(players);
                            boolean isHost = msg.optBoolean("host");
                            // The host sees «Esperando video…», while any other client waits for
                            // the host.
                            String label = isHost ? defaultValue : "Esperando al anfitrión…";
                            activity.showStatus(label);
                            break;
                        }
                        case "host": {
                            boolean on = msg.optBoolean("on");
                            // A missing on flag counts as false and shows the disconnection text.
                            String msgValue = on ? "Esperando video…" : "El anfitrión se desconectó";
                            activity.showStatus(msgValue);
                            break;
                        }
                        default: break;
                    }

                    return;
                }
            }
        } catch(Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Relanza excepciones comprobadas (JSONException) sin declararlas.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
