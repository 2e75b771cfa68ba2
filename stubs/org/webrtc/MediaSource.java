// Stand-in for org.webrtc.MediaSource (native WebRTC cannot load here).
package org.webrtc;

public class MediaSource {
    public enum State { INITIALIZING, LIVE, ENDED, MUTED }

    volatile State state = State.LIVE;

    public State state() { return state; }
    public void dispose() { state = State.ENDED; }
}
