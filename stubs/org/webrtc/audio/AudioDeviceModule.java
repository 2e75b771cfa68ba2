// Stand-in for org.webrtc.audio.AudioDeviceModule (native WebRTC cannot load here).
package org.webrtc.audio;

public interface AudioDeviceModule {
    void release();
}
