// Stand-in for org.webrtc.VideoSink (native WebRTC cannot load here).
package org.webrtc;

public interface VideoSink {
    void onFrame(VideoFrame frame);
}
