/*
 * Packs several small UI actions into one no-argument callable. The kind field picks the branch,
 * and receiver and argument are cast to the types that branch needs. Some branches launch
 * coroutine tasks, one clears the roms folder and publishes its size, one checks grid scroll
 * position, and others forward to callbacks, open a URL or start loading a save. If kind does not
 * match the object types, invoke fails with ClassCastException.
 */
package app.downloads;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import android.content.Context;
import androidx.compose.foundation.lazy.grid.LazyGridItemInfo;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.lifecycle.LifecycleOwner;
import android.content.Intent;
import android.net.Uri;

import com.mirotra.app.online.SalaActivity;
import com.mirotra.app.player.PlayerActivity;
import com.pelreno.libretrodroid.GLRetroView;

import java.io.File;
import java.util.List;

import app.core.LoadState;
import app.data.model.Console;
import app.data.model.Game;
import app.data.model.SavedState;
import app.online.SubmitCodeTask;
import app.player.support.SaveStateLoadJob;
import app.player.support.PlayerUiState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DispatchAction implements R2.a_2 {
    /**
     * Selects the branch in invoke. Any value outside 0 to 11 runs the save-loading default
     * branch.
     */
    public final int kind;
    /**
     * Receiver is the object acted on (a scope, context, grid state, callback or activity) and
     * argument is the value given to it. The types of both depend on kind.
     */
    public final Object receiver;
    public final Object argument;

    public DispatchAction(Object receiver, int kind, Object argument) {
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        final Object obj = this.argument;
        final Object obj2 = this.receiver;
        switch (this.kind) {
            case 0: {
                // RunActionTask gets the Function0 and is launched in the receiver scope with an
                // empty context and default start. invoke returns Unit without waiting for it.
                RunActionTask task = new RunActionTask((Function0) obj, null);
                BuildersKt.launch((CoroutineScope) obj2, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, task);
                return unit;
            }
            case 1: {
                Context context = (Context) obj2;
                // listFiles returns null when the folder is missing or unreadable, and then the
                // delete loop is skipped.
                File[] listFiles = new File(context.getFilesDir(), "roms").listFiles();
                if (listFiles != null) {
                    for (File file : listFiles) {
                        file.delete();
                    }
                }
                // The folder is listed again after deleting, so the stored total counts only the
                // entries that are still there, such as one whose delete returned false. With
                // nothing left it stores 0L.
                File[] listFiles2 = new File(context.getFilesDir(), "roms").listFiles();
                long j = 0;
                if (listFiles2 != null) {
                    for (File file2 : listFiles2) {
                        j += file2.length();
                    }
                }
                ((MutableState) obj).setValue(Long.valueOf(j));
                return unit;
            }
            case 2: {
                ForgetAllPhonesTask task = new ForgetAllPhonesTask((LoadState) obj);
                BuildersKt.launch((CoroutineScope) obj2, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, task);
                return unit;
            }
            case 3: {
                // near the end of the list when the last visible item is within 10 of the size
                LazyGridItemInfo lastVisible = (LazyGridItemInfo) CollectionsKt.lastOrNull(((LazyGridState) obj2).getLayoutInfo().getVisibleItemsInfo());
                // Example: with 50 items, a last visible index of 40 gives 40 >= 40 and returns
                // true, and 39 returns false. With no visible items the index falls back to 0, so
                // any list of 10 or fewer items reports true.
                int i = lastVisible != null ? lastVisible.getIndex() : 0;
                return Boolean.valueOf(i >= ((SnapshotStateList) obj).size() - 10);
            }
            case 4: {
                SurpriseGameTask task = new SurpriseGameTask((Function1) obj);
                BuildersKt.launch((CoroutineScope) obj2, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, task);
                return unit;
            }
            case 5:
                ((Function1) obj2).invoke((Console) obj);
                return unit;
            case 6: {
                Context context = (Context) obj2;
                String url = (String) obj;
                try {
                    // ACTION_VIEW on the parsed URL lets the system choose a handler. Any
                    // Throwable, such as ActivityNotFoundException when nothing can open it, is
                    // caught and passed to t3.d_2.q instead of escaping.
                    context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
                } catch (Throwable th) {
                    t3.d_2.q(th);
                }
                return unit;
            }
            case 7: {
                // The callback receives only the Game's Integer id, not the Game object.
                Integer id = ((Game) obj).id;
                ((Function1) obj2).invoke(id);
                return unit;
            }
            case 8:
                ((Function1) obj2).invoke((SavedState) obj);
                return unit;
            case 9:
                // The view and the lifecycle owner go to the static GLRetroView.q, and its result
                // is returned unchanged.
                return GLRetroView.q((GLRetroView) obj2, (LifecycleOwner) obj);
            case 10: {
                State code = (MutableState) obj;
                // A blank code, empty or only whitespace, does nothing. Otherwise the status is
                // cleared first, then SubmitCodeTask is launched with the code and the activity,
                // on the scope that androidx.lifecycle.O_2.e returns for the activity.
                if (!StringsKt.isBlank((String) code.getValue())) {
                    String value = (String) code.getValue();
                    SalaActivity salaActivity = (SalaActivity) obj2;
                    salaActivity.setStatus("");
                    BuildersKt.launch(androidx.lifecycle.O_2.e(salaActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SubmitCodeTask(value, salaActivity, null));
                }
                return unit;
            }
            case 11:
                // Unlike the other callback branches, this one returns whatever the callback
                // returns instead of Unit.
                return ((Function1) obj2).invoke((GLRetroView) obj);
            default: {
                PlayerActivity playerActivity = (PlayerActivity) obj2;
                SavedState savedState = (SavedState) obj;
                PlayerUiState playerUiState = playerActivity.uiState;
                // Setting loadingSave before launching the task means later calls skip the load while
                // loadingSave is still true.
                if (!playerUiState.getLoadingSave()) {
                    playerUiState.loadingSave.setValue(Boolean.TRUE);
                    BuildersKt.launch(androidx.lifecycle.O_2.e(playerActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SaveStateLoadJob(playerActivity, savedState));
                }
                return unit;
            }
        }
    }

    /**
     * URL-branch constructor that always sets kind 6. The FlowRowScope parameter is neither stored
     * nor used.
     */
    public DispatchAction(androidx.compose.foundation.layout.FlowRowScope scope, Context context, String url) {
        this.kind = 6;
        this.receiver = context;
        this.argument = url;
    }
}
