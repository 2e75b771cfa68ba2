// Stand-in for org.webrtc.VideoSource (native WebRTC cannot load here): frames given to its
// capturer observer go to every track made from it, and on to their sinks and the far side.
package org.webrtc;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class VideoSource extends MediaSource {
    final List<VideoTrack> tracks = new CopyOnWriteArrayList<>();

    private final CapturerObserver capturerObserver = new CapturerObserver() {
        @Override public void onCapturerStarted(boolean success) { state = success ? State.LIVE : State.ENDED; }
        @Override public void onCapturerStopped() { state = State.ENDED; }
        @Override public void onFrameCaptured(VideoFrame frame) { for (VideoTrack track : tracks) track.deliver(frame); }
    };

    VideoSource() {
    }

    public CapturerObserver getCapturerObserver() { return capturerObserver; }

    @Override
    public void dispose() {
        tracks.clear();
        super.dispose();
    }
}
