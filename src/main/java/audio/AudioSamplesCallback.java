package audio;

import app.online.webrtc.ScreenCaptureState;

import java.nio.ByteBuffer;

import org.webrtc.audio.AudioRecordDataCallback;

/**
 * WebRTC's record-data hook: while the game's sound is captured (ScreenCaptureState.running), the samples WebRTC
 * recorded are replaced by the captured ones, so guests hear the game instead of the microphone. The kind number
 * its caller passes is not used.
 */
public final class AudioSamplesCallback implements AudioRecordDataCallback {
    public AudioSamplesCallback(int kind) {
    }

    @Override
    public void onAudioDataRecorded(int audioFormat, int channelCount, int sampleRate, ByteBuffer audioBuffer) {
        if (!ScreenCaptureState.running) return;
        synchronized (ScreenCaptureState.lock) {
            int n = Math.min(audioBuffer.remaining(), ScreenCaptureState.audioBuffer.length);
            audioBuffer.duplicate().put(ScreenCaptureState.audioBuffer, 0, n);
        }
    }
}
