// Stand-in for org.webrtc.audio.JavaAudioDeviceModule (native WebRTC cannot load here): it keeps
// its record-data callback; nothing is recorded or played in this process.
package org.webrtc.audio;

import android.content.Context;

public class JavaAudioDeviceModule implements AudioDeviceModule {
    final AudioRecordDataCallback audioRecordDataCallback;

    private JavaAudioDeviceModule(AudioRecordDataCallback audioRecordDataCallback) {
        this.audioRecordDataCallback = audioRecordDataCallback;
    }

    public static Builder builder(Context context) { return new Builder(); }

    public static class Builder {
        private AudioRecordDataCallback audioRecordDataCallback;

        /**
         * Both hardware flags are ignored in this stub.
         */
        public Builder setUseHardwareAcousticEchoCanceler(boolean useHardwareAcousticEchoCanceler) { return this; }
        public Builder setUseHardwareNoiseSuppressor(boolean useHardwareNoiseSuppressor) { return this; }

        public Builder setAudioRecordDataCallback(AudioRecordDataCallback audioRecordDataCallback) {
            this.audioRecordDataCallback = audioRecordDataCallback;
            return this;
        }

        public JavaAudioDeviceModule createAudioDeviceModule() { return new JavaAudioDeviceModule(audioRecordDataCallback); }
    }

    /**
     * Empty here, while WebRTC frees its native audio module.
     */
    @Override
    public void release() {
    }
}
