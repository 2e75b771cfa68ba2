/*
 * Turns a context and a Game into a no-argument callback that either deletes or starts that game's
 * download through GameDownloader's shared maps. Starting first records the game in
 * GameDownloader.progress and then launches GameDownloadJob on App.appScope. While that entry
 * exists, later start calls for the same id return at once.
 */
package app.downloads;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import android.content.Context;

import com.mirotra.app.App;

import app.update.GameDownloadJob;
import app.update.GameDownloader;
import app.data.model.Game;

/**
 * Variant 0 deletes this game's download; any other variant starts one.
 */
public final class GameDownloadAction implements R2.a_2 {
    public final int variant;
    public final Context context;
    public final Game game;

    public GameDownloadAction(Context context, Game game, int variant) {
        this.variant = variant;
        this.context = context;
        this.game = game;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = E2.o_2.a;
        Context context = this.context;
        Game game = this.game;
        switch (this.variant) {
            case 0: {
                GameDownloader downloader = GameDownloader.INSTANCE;
                GameDownloader.deleteDownload(context, game.id);
                return unit;
            }
            default: {
                GameDownloader downloader = GameDownloader.INSTANCE;
                S2.k_2.e(context, "ctx");
                int id = game.id;
                Integer key = id;
                X.t_2 progress = GameDownloader.progress;
                // Only start a download that is not already tracked.
                if (!progress.containsKey(key)) {
                    // Setting the entry to 0 before the launch is what blocks a second start. For
                    // example, the first tap on id 7 stores 7→0 and launches; a second tap finds
                    // the key and returns.
                    progress.put(id, 0);
                    Integer errorKey = id;
                    // Removes any earlier error for this id, so the new attempt starts with no
                    // error recorded.
                    GameDownloader.errors.remove(errorKey);
                    // The job receives the application context, not the context passed to this
                    // action.
                    Context applicationContext = context.getApplicationContext();
                    BuildersKt.launch(App.appScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new GameDownloadJob(applicationContext, id));
                }
                return unit;
            }
        }
    }
}
