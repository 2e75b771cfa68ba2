// Stand-in for org.webrtc.RtpTransceiver (native WebRTC cannot load here).
package org.webrtc;

public class RtpTransceiver {
    private final String mid;
    private final RtpReceiver receiver;

    RtpTransceiver(String mid, RtpReceiver receiver) {
        this.mid = mid;
        this.receiver = receiver;
    }

    public String getMid() { return mid; }
    public RtpReceiver getReceiver() { return receiver; }
}
