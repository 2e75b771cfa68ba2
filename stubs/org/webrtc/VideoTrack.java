// Stand-in for org.webrtc.VideoTrack (native WebRTC cannot load here): a frame goes to the
// track's sinks and, copied (what the far side would decode), to the tracks connected peers received from it.
package org.webrtc;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class VideoTrack extends MediaStreamTrack {
    private final List<VideoSink> sinks = new CopyOnWriteArrayList<>();
    private final VideoSource source;
    /** Tracks received from this one by other peer connections. */
    final List<VideoTrack> remotes = new CopyOnWriteArrayList<>();
    /** On a received track: the peer connection receiving it and the one sending it. */
    PeerConnection via, from;

    VideoTrack(String id, VideoSource source) {
        super(id, VIDEO_TRACK_KIND);
        this.source = source;
        if (source != null) source.tracks.add(this);
    }

    public void addSink(VideoSink sink) {
        if (sink == null) throw new IllegalArgumentException("The VideoSink is not allowed to be null");
        if (!sinks.contains(sink)) sinks.add(sink);
    }

    public void removeSink(VideoSink sink) { sinks.remove(sink); }

    void deliver(VideoFrame frame) {
        if (!enabled() || state == State.ENDED) return;
        for (VideoSink sink : sinks) sink.onFrame(frame);
        VideoFrame copy = null;
        for (VideoTrack remote : remotes) {
            if (remote.via.peer != remote.from) continue;
            if (copy == null) copy = JavaI420Buffer.copy(frame);
            remote.deliver(copy);
        }
        if (copy != null) copy.release();
    }

    @Override
    public void dispose() {
        if (source != null) source.tracks.remove(this);
        sinks.clear();
        remotes.clear();
        super.dispose();
    }
}
