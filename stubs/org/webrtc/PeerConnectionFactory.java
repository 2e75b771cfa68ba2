// Stand-in for org.webrtc.PeerConnectionFactory (native WebRTC cannot load here): it makes this
// stand-in's in-process peer connections, sources and tracks; the codec and audio modules are only accepted.
package org.webrtc;

import android.content.Context;

import org.webrtc.audio.AudioDeviceModule;

public class PeerConnectionFactory {
    private static volatile boolean initialized;
    private volatile boolean disposed;

    public static class InitializationOptions {
        public static Builder builder(Context applicationContext) { return new Builder(); }

        public static class Builder {
            public InitializationOptions createInitializationOptions() { return new InitializationOptions(); }
        }
    }

    public static class Builder {
        /**
         * The audio device module and both codec factories are dropped in this stub, unlike
         * WebRTC, which builds the factory with them.
         */
        public Builder setAudioDeviceModule(AudioDeviceModule audioDeviceModule) { return this; }
        public Builder setVideoEncoderFactory(VideoEncoderFactory videoEncoderFactory) { return this; }
        public Builder setVideoDecoderFactory(VideoDecoderFactory videoDecoderFactory) { return this; }

        public PeerConnectionFactory createPeerConnectionFactory() {
            if (!initialized) {
                throw new IllegalStateException(
                        "PeerConnectionFactory.initialize was not called before creating a PeerConnectionFactory.");
            }
            return new PeerConnectionFactory();
        }
    }

    public static void initialize(InitializationOptions options) { initialized = true; }
    public static Builder builder() { return new Builder(); }

    private void checkExists() {
        if (disposed) throw new IllegalStateException("PeerConnectionFactory has been disposed.");
    }

    /**
     * rtcConfig is ignored in this stub, while WebRTC builds the connection from it.
     */
    public PeerConnection createPeerConnection(PeerConnection.RTCConfiguration rtcConfig, PeerConnection.Observer observer) {
        checkExists();
        return observer == null ? null : new PeerConnection(observer);
    }

    public AudioSource createAudioSource(MediaConstraints constraints) {
        checkExists();
        return new AudioSource();
    }

    public AudioTrack createAudioTrack(String id, AudioSource source) {
        checkExists();
        return new AudioTrack(id);
    }

    public VideoSource createVideoSource(boolean isScreencast) {
        checkExists();
        return new VideoSource();
    }

    public VideoTrack createVideoTrack(String id, VideoSource source) {
        checkExists();
        return new VideoTrack(id, source);
    }

    public void dispose() { disposed = true; }
}
