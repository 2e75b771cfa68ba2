// Stand-in for org.webrtc.RtpSender (native WebRTC cannot load here).
package org.webrtc;

import java.util.List;

public class RtpSender {
    private final MediaStreamTrack track;
    final List<String> streamIds;

    RtpSender(MediaStreamTrack track, List<String> streamIds) {
        this.track = track;
        this.streamIds = streamIds;
    }

    public MediaStreamTrack track() { return track; }
    /**
     * Here the sender id is the track id; WebRTC asks the native sender for its own id.
     */
    public String id() { return track.id(); }
}
