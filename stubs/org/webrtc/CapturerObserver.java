// Stand-in for org.webrtc.CapturerObserver (native WebRTC cannot load here).
package org.webrtc;

public interface CapturerObserver {
    void onCapturerStarted(boolean success);

    void onCapturerStopped();

    void onFrameCaptured(VideoFrame frame);
}
