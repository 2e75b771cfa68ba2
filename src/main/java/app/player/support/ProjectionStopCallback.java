/*
 * When the media projection stops, sets the shared ScreenCaptureState.mediaProjection to null so
 * later readers find null instead of a stopped projection.
 */
package app.player.support;

import android.media.projection.MediaProjection;

import app.online.webrtc.ScreenCaptureState;

public final class ProjectionStopCallback extends MediaProjection.Callback {
    @Override // android.media.projection.MediaProjection.Callback
    public final void onStop() {
        ScreenCaptureState.mediaProjection = null;
    }
}
