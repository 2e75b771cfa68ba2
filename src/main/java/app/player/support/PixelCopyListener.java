/*
 * Completion callback for a frame copy requested by FrameCaptureTask. On success it passes the
 * bitmap, the reused ByteBuffer, the frame size and the VideoSource to PlayerActivity.pushFrame.
 * In every case it then clears the shared copyState flag, so the next capture tick can request
 * another copy.
 */
package app.player.support;

import android.graphics.Bitmap;
import android.view.PixelCopy;

import com.mirotra.app.player.PlayerActivity;

import java.nio.ByteBuffer;
import kotlin.ResultKt;
import kotlin.jvm.internal.Ref;

import org.webrtc.VideoSource;

public final class PixelCopyListener implements PixelCopy.OnPixelCopyFinishedListener {
    public final Bitmap bitmap;
    public final ByteBuffer buffer;
    public final Ref.BooleanRef copyState;
    public final int height;
    public final int width;
    public final PlayerActivity activity;
    public final VideoSource videoSource;

    public PixelCopyListener(FrameCaptureTask frameCaptureTask, Ref.BooleanRef copyState, PlayerActivity playerActivity, Bitmap bitmap, ByteBuffer byteBuffer, int width, int height, VideoSource videoSource) {
        this.copyState = copyState;
        this.activity = playerActivity;
        this.bitmap = bitmap;
        this.buffer = byteBuffer;
        this.width = width;
        this.height = height;
        this.videoSource = videoSource;
    }

    @Override // android.view.PixelCopy.OnPixelCopyFinishedListener
    public final void onPixelCopyFinished(int i) {
        // Any status other than SUCCESS drops the frame without pushing it, but the flag below is
        // still cleared.
        if (i == PixelCopy.SUCCESS) {
            try {
                PlayerActivity playerActivity = this.activity;
                Bitmap bitmap = this.bitmap;
                ByteBuffer byteBuffer = this.buffer;
                PlayerActivity.pushFrame(playerActivity, bitmap, byteBuffer, this.width, this.height, this.videoSource);
            } catch (Throwable th) {
                // Exceptions from pushFrame are caught here so the flag reset after this block
                // always runs; that frame is lost.
                ResultKt.createFailure(th);
            }
        }
        this.copyState.element = false;
    }
}
