// Stand-in for org.webrtc.MediaStreamTrack (native WebRTC cannot load here).
package org.webrtc;

/**
 * Here dispose only marks ENDED; afterwards the library's methods throw IllegalStateException.
 */
public class MediaStreamTrack {
    public static final String AUDIO_TRACK_KIND = "audio";
    public static final String VIDEO_TRACK_KIND = "video";

    public enum State { LIVE, ENDED }

    private final String id, kind;
    private volatile boolean enabled = true;
    volatile State state = State.LIVE;

    MediaStreamTrack(String id, String kind) {
        this.id = id;
        this.kind = kind;
    }

    public String id() { return id; }
    public String kind() { return kind; }
    public boolean enabled() { return enabled; }
    public State state() { return state; }
    public void dispose() { state = State.ENDED; }

    public boolean setEnabled(boolean enable) {
        enabled = enable;
        return true;
    }
}
