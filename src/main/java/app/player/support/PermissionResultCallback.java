/*
 * Receives results for the player's audio sharing requests, one kind per request. Kind 0 gets a
 * boolean permission grant: true starts audio capture, and false shows a message and continues
 * without audio. Any other kind gets a result carrying a code and an Intent. Code -1 with an
 * intent launches StartProjectionTask in the activity's lifecycle scope. Anything else takes the
 * same no-audio path.
 */
package app.player.support;

import android.content.Intent;
import androidx.lifecycle.LifecycleOwnerKt;

import com.mirotra.app.player.PlayerActivity;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class PermissionResultCallback implements e.b_2 {
    public final int kind;
    public final PlayerActivity activity;

    public PermissionResultCallback(PlayerActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void b(Object obj) {
        PlayerActivity playerActivity = this.activity;
        switch (this.kind) {
            case 0:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                PlayerActivity playerActivity2 = this.activity;
                if (booleanValue) {
                    playerActivity2.startAudioCapture();
                    return;
                } else {
                    playerActivity2.showMessage("Sin permiso de audio: tus amigos verán el juego sin sonido");
                    playerActivity2.continueWithoutAudio();
                    return;
                }
            default:
                e.a_2 result = (e.a_2) obj;
                // Throws if the delivered result is null, before its code or intent are read.
                Intrinsics.checkNotNullParameter(result, "r");
                Intent intent = result.g;
                int code = result.f;
                // -1 is Activity.RESULT_OK; a refused request or one returned without data falls
                // through to the no-audio message.
                if (code == -1 && intent != null) {
                    playerActivity.getClass();
                    // The task runs in the activity's lifecycle scope, so it is cancelled if the
                    // activity is destroyed.
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(playerActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StartProjectionTask(playerActivity, code, intent, null));
                    return;
                }
                playerActivity.showMessage("Sin permiso para el sonido: tus amigos verán el juego sin sonido");
                playerActivity.continueWithoutAudio();
                return;
        }
    }
}
