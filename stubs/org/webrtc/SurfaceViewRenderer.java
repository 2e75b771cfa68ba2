// Stand-in for org.webrtc.SurfaceViewRenderer (native WebRTC cannot load here): a SurfaceView and VideoSink
// that keeps the last frame given to it (after init, until release) and draws it in onDraw (I420 to RGB,
// BT.601; fitted or filled by its ScalingType), so screenshots show it. RendererEvents are not called.
package org.webrtc;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.SurfaceView;

import java.nio.ByteBuffer;

public class SurfaceViewRenderer extends SurfaceView implements VideoSink {
    private final Object lock = new Object();
    private VideoFrame lastFrame;
    private Bitmap bitmap;
    private boolean initialized;
    private RendererCommon.ScalingType scalingType = RendererCommon.ScalingType.SCALE_ASPECT_BALANCED;

    public SurfaceViewRenderer(Context context) {
        super(context);
        setWillNotDraw(false);
    }

    public void init(EglBase.Context sharedContext, RendererCommon.RendererEvents rendererEvents) {
        synchronized (lock) {
            initialized = true;
        }
    }

    public void release() {
        synchronized (lock) {
            initialized = false;
            setFrame(null);
        }
    }

    public void setScalingType(RendererCommon.ScalingType scalingType) {
        this.scalingType = scalingType;
        postInvalidate();
    }

    /**
     * Empty in this stub; WebRTC resizes the surface buffer to the frame size when this is
     * enabled.
     */
    public void setEnableHardwareScaler(boolean enabled) { }

    /** Stand-in only: the last frame shown, or null. */
    public VideoFrame lastFrame() {
        synchronized (lock) {
            return lastFrame;
        }
    }

    private void setFrame(VideoFrame frame) {
        if (frame != null) frame.retain();
        if (lastFrame != null) lastFrame.release();
        lastFrame = frame;
        bitmap = null;
    }

    @Override
    public void onFrame(VideoFrame frame) {
        synchronized (lock) {
            if (!initialized) return;
            setFrame(frame);
        }
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Bitmap image;
        synchronized (lock) {
            if (bitmap == null && lastFrame != null) bitmap = toBitmap(lastFrame);
            image = bitmap;
        }
        if (image == null || getWidth() == 0 || getHeight() == 0) return;
        // Only SCALE_ASPECT_FIT fits the frame here, and SCALE_ASPECT_BALANCED is drawn as fill,
        // while WebRTC gives balanced a size between fit and fill.
        float scale = scalingType == RendererCommon.ScalingType.SCALE_ASPECT_FIT
                ? Math.min(getWidth() / (float) image.getWidth(), getHeight() / (float) image.getHeight())
                : Math.max(getWidth() / (float) image.getWidth(), getHeight() / (float) image.getHeight());
        float w = image.getWidth() * scale, h = image.getHeight() * scale;
        float left = (getWidth() - w) / 2, top = (getHeight() - h) / 2;
        canvas.drawBitmap(image, null, new RectF(left, top, left + w, top + h), null);
    }

    private static Bitmap toBitmap(VideoFrame frame) {
        VideoFrame.I420Buffer b = frame.getBuffer().toI420();
        int width = b.getWidth(), height = b.getHeight();
        int[] pixels = new int[width * height];
        ByteBuffer dy = b.getDataY(), du = b.getDataU(), dv = b.getDataV();
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int c = 298 * ((dy.get(y * b.getStrideY() + x) & 255) - 16);
                int u = (du.get(y / 2 * b.getStrideU() + x / 2) & 255) - 128;
                int v = (dv.get(y / 2 * b.getStrideV() + x / 2) & 255) - 128;
                pixels[y * width + x] = 0xff000000 | clamp((c + 409 * v + 128) >> 8) << 16
                        | clamp((c - 100 * u - 208 * v + 128) >> 8) << 8 | clamp((c + 516 * u + 128) >> 8);
            }
        }
        b.release();
        Bitmap image = Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
        Matrix rotation = new Matrix();
        rotation.postRotate(frame.getRotation());
        return Bitmap.createBitmap(image, 0, 0, width, height, rotation, true);
    }

    private static int clamp(int value) { return Math.max(0, Math.min(255, value)); }
}
