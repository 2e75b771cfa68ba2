package com.mirotra.app;

import contracts.RequestPermissionContract;

import workruntime.PermissionChecks;

import state.StateFactory;
import state.StateHolder;

import android.app.UiModeManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.LifecycleOwnerKt;

import coroutines.CoroutineScopeFactory;

import com.mirotra.app.player.PlayerActivity;

import compose.ActivityContent;

import lambdas.ComposableBlock;

import results.PermissionResultCallback;

import ui.AppContent;
import app.startup.UpdateCheckStarter;

import app.update.UpdateManager;
import app.update.LifecycleLauncher;
import app.update.InvitationRepository;
import app.update.AppPrefs;

public final class MainActivity extends ComponentActivity {
    public final StateHolder resumeCount = StateFactory.mutableIntStateOf(0);

    /**
     * Bit 8 of the mask resets "offline" to false and bit 16 resets "variante" to 0. For example,
     * a mask of 24 sends both defaults. A null save id is sent as "cargar" 0.
     */
    public static void launchPlayer$default(MainActivity mainActivity, int i, Long l, boolean z, boolean z10, int i2, int i10) {
        if ((i10 & 8) != 0) {
            z10 = false;
        }
        if ((i10 & 16) != 0) {
            i2 = 0;
        }
        Intent intentPutExtra = new Intent(mainActivity, PlayerActivity.class).putExtra("variante", i2).putExtra("juego", i);
        long jLongValue = 0;
        if (l != null) {
            jLongValue = l.longValue();
        }
        mainActivity.startActivity(intentPutExtra.putExtra("cargar", jLongValue).putExtra("online", z).putExtra("offline", z10));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // TV-like device: television UI mode, leanback, Fire TV or no touchscreen
        Object systemService = getSystemService("uimode");
        UiModeManager uiModeManager = systemService instanceof UiModeManager ? (UiModeManager) systemService : null;
        // With no UiModeManager the mode is -1. That counts as not television, so the feature
        // checks decide.
        int currentModeType = uiModeManager != null ? uiModeManager.getCurrentModeType() : -1;
        PackageManager packageManager = getPackageManager();
        boolean z = true;
        if (currentModeType != 4 && !packageManager.hasSystemFeature("android.software.leanback") && !packageManager.hasSystemFeature("amazon.hardware.fire_tv") && packageManager.hasSystemFeature("android.hardware.touchscreen")) {
            z = false;
        }
        final InvitationRepository invitationRepository = InvitationRepository.INSTANCE;
        // Runs in the lifecycle scope, so it is cancelled when this activity is destroyed.
        CoroutineScopeFactory.launch$default(LifecycleOwnerKt.getLifecycleScope(this), null, null, new LifecycleLauncher(this, this), 3);
        // Notification permission is asked only on API 33+ and never on TV-like devices.
        if (Build.VERSION.SDK_INT >= 33 && !z) {
            // "pidio_notif" is stored before the request, so the prompt appears at most once even
            // if it is denied.
            if (!AppPrefs.prefs.getBoolean("pidio_notif", false) && PermissionChecks.checkSelfPermission(this, "android.permission.POST_NOTIFICATIONS") != 0) {
                AppPrefs.prefs.edit().putBoolean("pidio_notif", true).apply();
                // Registration happens inside onCreate, as androidx requires it before the
                // activity is STARTED.
                registerForActivityResult(new RequestPermissionContract(13), new PermissionResultCallback(0)).launch("android.permission.POST_NOTIFICATIONS");
            }
        }
        // The TV flag is passed to the composed UI.
        AppContent appContent = new AppContent(z, this, 1);
        ComposableBlock composableBlock = new ComposableBlock(-245373125, appContent, true);
        ActivityContent.setContent(this, composableBlock);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Counts every resume, including the first. The composed UI can observe the count as
        // state.
        this.resumeCount.setIntValue(this.resumeCount.getIntValue() + 1);
        UpdateManager updateManager = UpdateManager.INSTANCE;
        // Resume a pending update once installing packages is allowed
        if (UpdateManager.installPending && Build.VERSION.SDK_INT >= 26 && getPackageManager().canRequestPackageInstalls()) {
            // The flag is cleared before starting, so a later resume does not start the same
            // update again.
            UpdateManager.installPending = false;
            UpdateManager.setStatusMessage(null);
            UpdateManager.startUpdate(this);
        }
        // An update check is started on every resume, not only at launch.
        CoroutineScopeFactory.launch$default(LifecycleOwnerKt.getLifecycleScope(this), null, null, new UpdateCheckStarter(), 3);
    }
}
