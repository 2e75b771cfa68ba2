package app.player.support;

import app.data.model.LaunchInfo;

import com.mirotra.app.player.PlayerActivity;

public final class DiscProgressRunnable implements Runnable {
    public final PlayerActivity activity;
    public final int disc;
    public final LaunchInfo game;
    public final int progress;

    public DiscProgressRunnable(PlayerActivity activity, int disc, LaunchInfo game, int progress) {
        this.activity = activity;
        this.disc = disc;
        this.game = game;
        this.progress = progress;
    }

    /**
     * The disc total comes from game.discs and disc is shown as passed. Example: disc 2 with
     * three entries gives "Descargando disco 2 de 3".
     */
    @Override
    public final void run() {
        PlayerActivity activity = this.activity;
        int size = game.discs.size();
        String msg = "Descargando disco " + disc + " de " + size;
        LoadingStatus status = new LoadingStatus(msg, progress);
        activity.uiState.status.setValue(status);
    }
}
