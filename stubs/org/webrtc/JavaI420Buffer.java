// Stand-in for org.webrtc.JavaI420Buffer (native WebRTC cannot load here): I420 planes in direct
// ByteBuffers with a reference count; the release callback runs when the count reaches zero.
package org.webrtc;

import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Uses Java direct buffers where the library allocates natively, and skips some of its checks.
 */
public class JavaI420Buffer implements VideoFrame.I420Buffer {
    private final int width, height, strideY, strideU, strideV;
    private final ByteBuffer dataY, dataU, dataV;
    private final Runnable releaseCallback;
    private final AtomicInteger refCount = new AtomicInteger(1);

    private JavaI420Buffer(int width, int height, ByteBuffer dataY, int strideY, ByteBuffer dataU, int strideU,
            ByteBuffer dataV, int strideV, Runnable releaseCallback) {
        this.width = width;
        this.height = height;
        this.dataY = dataY.slice();
        this.dataU = dataU.slice();
        this.dataV = dataV.slice();
        this.strideY = strideY;
        this.strideU = strideU;
        this.strideV = strideV;
        this.releaseCallback = releaseCallback;
    }

    /**
     * Unlike the library, does not check that each buffer is large enough for its stride and
     * height.
     */
    public static JavaI420Buffer wrap(int width, int height, ByteBuffer dataY, int strideY, ByteBuffer dataU,
            int strideU, ByteBuffer dataV, int strideV, Runnable releaseCallback) {
        if (dataY == null || dataU == null || dataV == null) throw new IllegalArgumentException("Data buffers cannot be null.");
        if (!dataY.isDirect() || !dataU.isDirect() || !dataV.isDirect()) {
            throw new IllegalArgumentException("Data buffers must be direct byte buffers.");
        }
        return new JavaI420Buffer(width, height, dataY, strideY, dataU, strideU, dataV, strideV, releaseCallback);
    }

    /**
     * Allocated with allocateDirect and no release callback; the library allocates natively and
     * frees the memory on the last release.
     */
    public static JavaI420Buffer allocate(int width, int height) {
        int strideUV = (width + 1) / 2, sizeY = width * height, sizeUV = strideUV * ((height + 1) / 2);
        ByteBuffer all = ByteBuffer.allocateDirect(sizeY + 2 * sizeUV);
        return new JavaI420Buffer(width, height, part(all, 0, sizeY), width, part(all, sizeY, sizeUV), strideUV,
                part(all, sizeY + sizeUV, sizeUV), strideUV, null);
    }

    private static ByteBuffer part(ByteBuffer all, int offset, int size) {
        return (ByteBuffer) all.duplicate().position(offset).limit(offset + size);
    }

    /** Stand-in only: what the far side decodes, the frame's pixels copied into a fresh buffer. */
    static VideoFrame copy(VideoFrame frame) {
        VideoFrame.I420Buffer src = frame.getBuffer().toI420();
        int w = src.getWidth(), h = src.getHeight();
        JavaI420Buffer dst = allocate(w, h);
        copyPlane(src.getDataY(), src.getStrideY(), dst.dataY, dst.strideY, w, h);
        copyPlane(src.getDataU(), src.getStrideU(), dst.dataU, dst.strideU, (w + 1) / 2, (h + 1) / 2);
        copyPlane(src.getDataV(), src.getStrideV(), dst.dataV, dst.strideV, (w + 1) / 2, (h + 1) / 2);
        src.release();
        return new VideoFrame(dst, frame.getRotation(), frame.getTimestampNs());
    }

    private static void copyPlane(ByteBuffer src, int srcStride, ByteBuffer dst, int dstStride, int w, int h) {
        ByteBuffer s = src.duplicate(), d = dst.duplicate();
        for (int y = 0; y < h; y++) {
            s.limit(y * srcStride + w).position(y * srcStride);
            d.position(y * dstStride);
            d.put(s);
        }
    }

    @Override public int getWidth() { return width; }
    @Override public int getHeight() { return height; }
    @Override public ByteBuffer getDataY() { return dataY.slice(); }
    @Override public ByteBuffer getDataU() { return dataU.slice(); }
    @Override public ByteBuffer getDataV() { return dataV.slice(); }
    @Override public int getStrideY() { return strideY; }
    @Override public int getStrideU() { return strideU; }
    @Override public int getStrideV() { return strideV; }

    @Override
    public VideoFrame.I420Buffer toI420() {
        retain();
        return this;
    }

    @Override public void retain() { refCount.incrementAndGet(); }

    /**
     * Releasing past zero goes on silently, where the library throws IllegalStateException.
     */
    @Override
    public void release() {
        if (refCount.decrementAndGet() == 0 && releaseCallback != null) releaseCallback.run();
    }
}
