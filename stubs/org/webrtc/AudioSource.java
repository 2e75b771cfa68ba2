// Stand-in for org.webrtc.AudioSource (native WebRTC cannot load here).
package org.webrtc;

public class AudioSource extends MediaSource {
    AudioSource() {
    }
}
