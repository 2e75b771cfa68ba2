/*
 * Main screen: it detects whether the device behaves like a TV, starts lifecycle-bound background
 * work, asks once for notification permission on non-TV devices and hands the TV flag to the
 * Compose UI. On every resume it bumps a counter that Compose observes, continues an update that
 * was waiting for install permission and starts an update check.
 */
package com.mirotra.app;

import android.app.UiModeManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwnerKt;

import coroutines.CoroutineScopeFactory;

import com.mirotra.app.player.PlayerActivity;

import lambdas.ComposableBlock;

import results.PermissionResultCallback;

import ui.AppContent;
import app.startup.UpdateCheckStarter;

import app.update.UpdateManager;
import app.update.LifecycleLauncher;
import app.update.InvitationRepository;
import app.update.AppPrefs;

public final class MainActivity extends ComponentActivity {
    /**
     * Compose state: each increment in onResume lets composables that read it react when the
     * activity returns to the foreground.
     */
    public final MutableIntState resumeCount = SnapshotIntStateKt.mutableIntStateOf(0);

    /**
     * Default-argument form: bits 8 and 16 of mask reset offline to false and variant to 0. For
     * example, mask 24 with variant 3 sends variante 0 and offline false.
     */
    public static void launchPlayer$default(MainActivity activity, int gameId, Long saveId, boolean online, boolean offline, int variant, int mask) {
        if ((mask & 8) != 0) {
            offline = false;
        }
        if ((mask & 16) != 0) {
            variant = 0;
        }
        Intent intent = new Intent(activity, PlayerActivity.class).putExtra("variante", variant).putExtra("juego", gameId);
        // A null saveId is sent as 0 under "cargar".
        long saveIdValue = 0;
        if (saveId != null) {
            saveIdValue = saveId.longValue();
        }
        activity.startActivity(intent.putExtra("cargar", saveIdValue).putExtra("online", online).putExtra("offline", offline));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // TV-like device: television UI mode, leanback, Fire TV or no touchscreen
        Object systemService = getSystemService(Context.UI_MODE_SERVICE);
        UiModeManager uiModeManager = systemService instanceof UiModeManager ? (UiModeManager) systemService : null;
        int currentModeType = uiModeManager != null ? uiModeManager.getCurrentModeType() : -1;
        PackageManager packageManager = getPackageManager();
        boolean isTv = true;
        // isTv ends up false only when all four checks fail, for example a phone in normal mode
        // with a touchscreen and neither TV feature.
        if (currentModeType != Configuration.UI_MODE_TYPE_TELEVISION && !packageManager.hasSystemFeature("android.software.leanback") && !packageManager.hasSystemFeature("amazon.hardware.fire_tv") && packageManager.hasSystemFeature("android.hardware.touchscreen")) {
            isTv = false;
        }
        final InvitationRepository invitationRepository = InvitationRepository.INSTANCE;
        // Launched in the lifecycle scope, so the coroutine is cancelled when the activity is
        // destroyed.
        CoroutineScopeFactory.launch$default(LifecycleOwnerKt.getLifecycleScope(this), null, null, new LifecycleLauncher(this, this), 3);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && !isTv) {
            // The flag is stored before asking, so the dialog appears at most once while the
            // preferences last, even if the user denies it. A permission that is already granted
            // also skips the request.
            if (!AppPrefs.prefs.getBoolean("pidio_notif", false) && ContextCompat.checkSelfPermission(this, "android.permission.POST_NOTIFICATIONS") != PackageManager.PERMISSION_GRANTED) {
                AppPrefs.prefs.edit().putBoolean("pidio_notif", true).apply();
                registerForActivityResult(new ActivityResultContracts.RequestPermission(), new PermissionResultCallback(0)).launch("android.permission.POST_NOTIFICATIONS");
            }
        }
        AppContent appContent = new AppContent(isTv, this, 1);
        ComposableBlock composableBlock = new ComposableBlock(-245373125, appContent, true);
        ComponentActivityKt.setContent(this, null, composableBlock);
    }

    @Override
    public final void onResume() {
        super.onResume();
        this.resumeCount.setIntValue(this.resumeCount.getIntValue() + 1);
        // Resume a pending update once installing packages is allowed
        if (UpdateManager.installPending && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && getPackageManager().canRequestPackageInstalls()) {
            // Cleared before startUpdate so a later resume does not start the install a second
            // time.
            UpdateManager.installPending = false;
            UpdateManager.setStatusMessage(null);
            UpdateManager.startUpdate(this);
        }
        // An update check is launched on every resume, not only when the activity is first
        // created.
        CoroutineScopeFactory.launch$default(LifecycleOwnerKt.getLifecycleScope(this), null, null, new UpdateCheckStarter(), 3);
    }
}
