// Stand-in for org.webrtc.audio.AudioRecordDataCallback of the webrtc-sdk fork (the native WebRTC library
// cannot load here).
package org.webrtc.audio;

import java.nio.ByteBuffer;

public interface AudioRecordDataCallback {
    void onAudioDataRecorded(int audioFormat, int channelCount, int sampleRate, ByteBuffer audioBuffer);
}
