// Stand-in for org.webrtc.AudioTrack (native WebRTC cannot load here): it reaches the far side
// as a track, but no samples travel.
package org.webrtc;

public class AudioTrack extends MediaStreamTrack {
    AudioTrack(String id) { super(id, AUDIO_TRACK_KIND); }

    public void setVolume(double volume) {
    }
}
