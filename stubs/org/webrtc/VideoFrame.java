// Stand-in for org.webrtc.VideoFrame (native WebRTC cannot load here): a buffer, a rotation and
// a timestamp; retain/release count references on the buffer.
package org.webrtc;

import java.nio.ByteBuffer;

public class VideoFrame implements RefCounted {
    /**
     * This stub's Buffer has only size, toI420 and reference counting, while WebRTC's also has
     * cropAndScale.
     */
    public interface Buffer extends RefCounted {
        int getWidth();
        int getHeight();
        I420Buffer toI420();
    }

    public interface I420Buffer extends Buffer {
        ByteBuffer getDataY();
        ByteBuffer getDataU();
        ByteBuffer getDataV();
        int getStrideY();
        int getStrideU();
        int getStrideV();
    }

    private final Buffer buffer;
    private final int rotation;
    private final long timestampNs;

    public VideoFrame(Buffer buffer, int rotation, long timestampNs) {
        if (buffer == null) throw new IllegalArgumentException("buffer not allowed to be null");
        if (rotation % 90 != 0) throw new IllegalArgumentException("rotation must be a multiple of 90");
        this.buffer = buffer;
        this.rotation = rotation;
        this.timestampNs = timestampNs;
    }

    public Buffer getBuffer() { return buffer; }
    public int getRotation() { return rotation; }
    public long getTimestampNs() { return timestampNs; }
    public int getRotatedWidth() { return rotation % 180 == 0 ? buffer.getWidth() : buffer.getHeight(); }
    public int getRotatedHeight() { return rotation % 180 == 0 ? buffer.getHeight() : buffer.getWidth(); }
    @Override public void retain() { buffer.retain(); }
    @Override public void release() { buffer.release(); }
}
