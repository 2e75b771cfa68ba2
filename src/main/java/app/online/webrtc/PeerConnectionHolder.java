/*
 * Keeps one process-wide WebRTC factory and EGL context in static fields, built once by initialize
 * and read afterwards through getFactory and eglBase. Callers must run initialize first: until
 * then getFactory throws IllegalStateException and eglBase is null. The two static helpers need no
 * initialization; they build the audio constraints and a peer connection configuration from a
 * room's ICE server JSON.
 */
package app.online.webrtc;

import audio.AudioSamplesCallback;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

import org.json.JSONObject;
import org.webrtc.PeerConnection;
import org.webrtc.PeerConnectionFactory;

/**
 * All state is static; INSTANCE exists so that initialize can be called and synchronized on a
 * single object.
 */
public final class PeerConnectionHolder {
    /**
     * Set last in initialize, so true means eglBase and factory are both stored. If a step throws
     * earlier, the flag stays false and the next call starts over.
     */
    public static volatile boolean initialized;
    public static final PeerConnectionHolder INSTANCE;
    public static org.webrtc.EglBase eglBase;
    public static org.webrtc.PeerConnectionFactory factory;

    public PeerConnectionHolder() {
    }

    // Desactiva el procesado de audio de Google (eco, ganancia, ruido y filtro paso alto).
    public static org.webrtc.MediaConstraints createAudioConstraints() {
        org.webrtc.MediaConstraints constraints = new org.webrtc.MediaConstraints();
        // Each key is added to the mandatory list with the string value false.
        for (java.lang.String key : CollectionsKt.listOf(new java.lang.String[]{"googEchoCancellation", "googAutoGainControl", "googNoiseSuppression", "googHighpassFilter"})) {
            constraints.mandatory.add(new org.webrtc.MediaConstraints.KeyValuePair(key, "false"));
        }
        return constraints;
    }

    // Servidores ICE de la sala; "urls" puede ser una lista o una sola cadena.
    public static org.webrtc.PeerConnection.RTCConfiguration createRtcConfiguration(org.json.JSONArray iceServers) throws org.json.JSONException {
        List<PeerConnection.IceServer> servers = new ArrayList<>();
        // A null array gives a configuration with no ICE servers.
        int count = iceServers == null ? 0 : iceServers.length();
        for (int index = 0; index < count; index++) {
            // Each element must be a JSON object, otherwise getJSONObject throws the declared
            // JSONException.
            JSONObject server = iceServers.getJSONObject(index);
            List urls;
            // {"urls":["stun:a","turn:b"]} yields two URLs, while a plain string value is wrapped
            // as a one-element list.
            org.json.JSONArray urlArray = server.optJSONArray("urls");
            if (urlArray != null) {
                urls = new ArrayList<>(urlArray.length());
                for (int i = 0; i < urlArray.length(); i++) {
                    urls.add(urlArray.getString(i));
                }
            } else {
                urls = CollectionsKt.listOf(server.optString("urls"));
            }
            PeerConnection.IceServer.Builder builder = PeerConnection.IceServer.builder(urls);
            // Credentials are set only when a username key exists. credential is read with
            // optString, so a missing one does not throw.
            if (server.has("username")) {
                builder.setUsername(server.optString("username")).setPassword(server.optString("credential"));
            }
            servers.add(builder.createIceServer());
        }
        PeerConnection.RTCConfiguration configuration = new PeerConnection.RTCConfiguration(servers);
        configuration.sdpSemantics = PeerConnection.SdpSemantics.UNIFIED_PLAN;
        return configuration;
    }

    public static org.webrtc.PeerConnectionFactory getFactory() {
        org.webrtc.PeerConnectionFactory factory = PeerConnectionHolder.factory;
        if (factory == null) {
            throw new IllegalStateException("fabrica no inicializada");
        }
        return factory;
    }

    // Inicializa una sola vez la fábrica de WebRTC con códecs que usan el contexto EGL compartido.
    public final synchronized void initialize(android.content.Context ctx) {
        // The check runs inside the synchronized method, so a second concurrent caller waits and
        // then returns here without creating a second factory.
        if (PeerConnectionHolder.initialized) {
            return;
        }
        org.webrtc.PeerConnectionFactory.InitializationOptions options =
                org.webrtc.PeerConnectionFactory.InitializationOptions.builder(ctx.getApplicationContext())
                        .createInitializationOptions();
        org.webrtc.PeerConnectionFactory.initialize(options);

        org.webrtc.EglBase egl = org.webrtc.EglBase.create();
        PeerConnectionHolder.eglBase = egl;

        org.webrtc.audio.JavaAudioDeviceModule adm =
                org.webrtc.audio.JavaAudioDeviceModule.builder(ctx.getApplicationContext())
                        .setUseHardwareAcousticEchoCanceler(false)
                        .setUseHardwareNoiseSuppressor(false)
                        .setAudioRecordDataCallback(new AudioSamplesCallback(14))
                        .createAudioDeviceModule();

        org.webrtc.PeerConnectionFactory.Builder builder = org.webrtc.PeerConnectionFactory.builder()
                .setAudioDeviceModule(adm);
        org.webrtc.EglBase egl2 = PeerConnectionHolder.eglBase;
        if (egl2 == null) throw new IllegalStateException("egl not initialized");
        org.webrtc.DefaultVideoEncoderFactory encoderFactory =
                new org.webrtc.DefaultVideoEncoderFactory(egl2.getEglBaseContext(), true, true);
        builder.setVideoEncoderFactory(encoderFactory);
        org.webrtc.EglBase egl3 = PeerConnectionHolder.eglBase;
        if (egl3 == null) throw new IllegalStateException("egl not initialized");
        org.webrtc.DefaultVideoDecoderFactory decoderFactory =
                new org.webrtc.DefaultVideoDecoderFactory(egl3.getEglBaseContext());

        PeerConnectionFactory factory2 = builder.setVideoDecoderFactory(decoderFactory)
                .createPeerConnectionFactory();
        PeerConnectionHolder.factory = factory2;

        PeerConnectionHolder.initialized = true;
    }

    static {
        INSTANCE = new PeerConnectionHolder();
    }


}
