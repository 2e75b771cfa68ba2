// Stand-in for org.webrtc.RtpReceiver (native WebRTC cannot load here).
package org.webrtc;

public class RtpReceiver {
    private final MediaStreamTrack track;
    /** The far side's sender this receiver mirrors. */
    final RtpSender sender;

    RtpReceiver(MediaStreamTrack track, RtpSender sender) {
        this.track = track;
        this.sender = sender;
    }

    public MediaStreamTrack track() { return track; }
    public String id() { return track.id(); }
}
