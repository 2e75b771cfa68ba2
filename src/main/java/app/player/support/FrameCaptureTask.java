/*
 * Runs on a timer while the activity has a capture target. Each run asks PixelCopy to copy the
 * current GLRetroView surface into a shared Bitmap and hands the result to a PixelCopyListener,
 * which pushes the frame to the VideoSource. copyState is shared with that listener: this task
 * sets it before each request and the listener clears it when the copy ends, so at most one copy
 * is pending at a time. The task reposts itself on the same handler that PixelCopy uses for its
 * callback.
 */
package app.player.support;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Handler;
import android.view.PixelCopy;

import com.mirotra.app.player.PlayerActivity;
import com.pelreno.libretrodroid.GLRetroView;

import java.nio.ByteBuffer;
import kotlin.jvm.internal.Ref;

import org.webrtc.VideoSource;

public final class FrameCaptureTask implements Runnable {
    public final PlayerActivity activity;
    /**
     * True while a PixelCopy request is pending. It is cleared by PixelCopyListener, or by the
     * catch below if the request fails.
     */
    public final Ref.BooleanRef copyState;
    public final Bitmap bitmap;
    public final Handler handler;
    public final ByteBuffer buffer;
    public final int width;
    public final int height;
    public final VideoSource videoSource;

    public FrameCaptureTask(PlayerActivity playerActivity, Ref.BooleanRef copyState, Bitmap bitmap, Handler handler, ByteBuffer byteBuffer, int width, int height, VideoSource videoSource) {
        this.activity = playerActivity;
        this.copyState = copyState;
        this.bitmap = bitmap;
        this.handler = handler;
        this.buffer = byteBuffer;
        this.width = width;
        this.height = height;
        this.videoSource = videoSource;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // With no capture target the method returns without reposting, so the loop ends here.
        if (this.activity.captureTarget != null) {
            GLRetroView gLRetroView = this.activity.retroView;
            Handler handler = this.handler;
            if (gLRetroView != null) {
                PlayerActivity playerActivity = this.activity;
                Ref.BooleanRef copyState = this.copyState;
                // Una sola copia en vuelo; sólo si la superficie es válida y hay a quién mandar el frame.
                if (!copyState.element && gLRetroView.getWidth() > 0 && gLRetroView.getHolder().getSurface().isValid() && !playerActivity.viewers.isEmpty()) {
                    Rect rect = new Rect(0, 0, gLRetroView.getWidth(), gLRetroView.getHeight());
                    // The flag is set before the request, so ticks that come while this copy is
                    // pending skip the copy.
                    copyState.element = true;
                    try {
                        Bitmap bitmap = this.bitmap;
                        PlayerActivity playerActivity2 = this.activity;
                        PixelCopy.request(gLRetroView, rect, bitmap, new PixelCopyListener(this, copyState, playerActivity2, bitmap, this.buffer, this.width, this.height, this.videoSource), handler);
                    } catch (Exception e) {
                        // If request throws, no listener will run to clear the flag, so it is
                        // reset here to let the next tick try again.
                        copyState.element = false;
                    }
                }
            }
            // Vuelve a correr cada 33 ms (~30 fps).
            handler.postDelayed(this, 33);
            return;
        }
    }
}
