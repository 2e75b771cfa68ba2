/*
 * Hands a downloaded APK file to the system package installer from inside a coroutine.
 * invokeSuspend turns the file into a content URI through a FileProvider authority built from the
 * app's package name, wraps it in a VIEW intent typed as a package archive, and starts it from the
 * stored activity. If starting the activity throws, the error is not propagated; it becomes a
 * status message, sent through UpdateManager, that points the user to the app page under
 * ApiConfig.baseUrl. create copies the activity and file into a fresh instance for each run.
 */
package app.update;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ApkInstaller extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Activity activity;
    public final File file;

    public ApkInstaller(Activity activity, File file, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.file = file;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ApkInstaller(this.activity, this.file, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ApkInstaller) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows at once if the coroutine was resumed with a failure, so no install is
        // attempted.
        ResultKt.throwOnFailure(result);
        // The authority is the package name plus a fixed suffix; this call sits outside the try,
        // so any exception it throws propagates to the caller instead of becoming a status
        // message.
        Uri uri = FileProvider.getUriForFile(this.activity, this.activity.getPackageName() + ".archivos", this.file);
        Intent intent = new Intent(Intent.ACTION_VIEW).setDataAndType(uri, "application/vnd.android.package-archive")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        Intrinsics.checkNotNullExpressionValue(intent, "addFlags(...)");
        try {
            this.activity.startActivity(intent);
        } catch (Exception unused) {
            UpdateManager.setStatusMessage("Este equipo no permite instalar actualizaciones desde la app. Descárgala en " + ApiConfig.baseUrl + "app");
        }
        return Unit.INSTANCE;
    }
}
