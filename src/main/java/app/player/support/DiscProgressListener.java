/*
 * Passes disc download progress to the screen. Each call unboxes a disc number and a percent, both
 * of which must be Integer or a ClassCastException is thrown. It then posts a DiscProgressRunnable
 * with the stored game to the activity's UI thread.
 */
package app.player.support;

import app.data.model.LaunchInfo;

import com.mirotra.app.player.PlayerActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DiscProgressListener implements Function2 {
    public final PlayerActivity activity;
    public final LaunchInfo game;

    public DiscProgressListener(PlayerActivity activity, LaunchInfo game) {
        this.activity = activity;
        this.game = game;
    }

    @Override
    public final Object invoke(Object disc, Object progress) {
        int discNumber = (Integer) disc;
        int percent = (Integer) progress;
        PlayerActivity activity = this.activity;
        LaunchInfo game = this.game;
        activity.runOnUiThread(new DiscProgressRunnable(activity, discNumber, game, percent));
        // The Function2 contract needs a return value, so Unit is returned.
        return Unit.INSTANCE;
    }
}
