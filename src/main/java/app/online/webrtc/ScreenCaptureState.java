package app.online.webrtc;

import android.media.projection.MediaProjection;

/**
 * Estado compartido de la captura: proyección, hilo, contadores y búfer de audio.
 */
public abstract class ScreenCaptureState {
    /**
     * Shared mutable state with no synchronization of its own; lock is the shared monitor object.
     */
    public static int sessionId;
    public static int errorCode;
    public static int stateCode;
    public static final Object lock = new Object();
    /**
     * 48000 * 2 * 2 = 192000 bytes, allocated once when the class loads.
     */
    public static final byte[] audioBuffer = new byte[48000 * 2 * 2];
    public static int retryCount, pendingFrames;
    /**
     * Volatile, so a write on one thread is seen by other threads without taking lock.
     */
    public static volatile MediaProjection mediaProjection;
    public static volatile boolean running;
    public static Thread captureThread;
}
