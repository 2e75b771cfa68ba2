/*
 * Maps numbered player actions onto PlayerActivity. Most cases call one activity method, and cases
 * 0 and 8 launch a task in the activity's lifecycle scope. Cases 1 and 2 read a value from the
 * activity's uiState, derive the next one and write it to AppPrefs and back to uiState. They then
 * apply it to the running motion sensor listener or to the pad layer.
 */
package app.player.support;

import android.content.SharedPreferences;
import android.view.View;
import androidx.lifecycle.LifecycleOwnerKt;

import app.update.AppPrefs;

import com.mirotra.app.player.PlayerActivity;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Runs one player action chosen by caseIndex. Every case casts target to PlayerActivity, so a host
 * of any other type throws ClassCastException when invoked. Each case does what its item in the player's
 * screens says; cases 3 and 4 ("Salir del juego", the error's "Volver") both leave the game.
 */
public final class PlayerActionFunction implements Function0<Unit> {
    public final int caseIndex;
    public final PlayerHost target;

    public PlayerActionFunction(PlayerHost obj, int i) {
        this.caseIndex = i;
        this.target = obj;
    }

    @Override
    public final Unit invoke() {
        Unit unit = Unit.INSTANCE;
        Object obj = this.target;
        switch (caseIndex) {
            case 0:
                PlayerActivity playerActivity = (PlayerActivity) obj;
                playerActivity.getClass();
                // The restart runs in the activity's lifecycle scope, so it stops with the
                // activity.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(playerActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RestartGameTask(playerActivity));
                return unit;
            case 1:
                // Switch to the next motion-control mode, persist it and restart the sensor listener
                PlayerActivity playerActivity2 = (PlayerActivity) obj;
                playerActivity2.getClass();
                List modes = MotionSensorListener.MODES;
                PlayerUiState playerUiState = playerActivity2.uiState;
                // Takes the mode after the current one, wrapping at the end. For example, with
                // three modes the third goes back to the first. A current value not in MODES gives
                // indexOf -1, so the first mode is chosen.
                String str = (String) modes.get((modes.indexOf((String) playerUiState.motionMode.getValue()) + 1) % modes.size());
                Intrinsics.checkNotNullParameter(str, "v");
                SharedPreferences prefs = AppPrefs.prefs;
                // AppPrefs.prefs must be initialized before this action runs; otherwise an
                // UninitializedPropertyAccessException is thrown and nothing changes.
                if (prefs == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("prefs");
                    throw null;
                }
                prefs.edit().putString("movimiento", str).apply();
                playerUiState.motionMode.setValue(str);
                MotionSensorListener motionSensorListener = playerActivity2.motionSensor;
                // The listener is stopped before its mode changes and restarted only when the game
                // is not paused, so a paused game stays without sensor input.
                if (motionSensorListener != null) {
                    motionSensorListener.stop();
                    motionSensorListener.mode = str;
                    if (!playerActivity2.paused) {
                        motionSensorListener.start();
                    }
                }
                // The warning shows only for a mode other than "no" when a listener exists but has
                // no sensor.
                if (!str.equals("no") && (motionSensorListener = playerActivity2.motionSensor) != null && motionSensorListener.sensor == null) {
                    playerActivity2.showMessage("Este equipo no tiene sensor de movimiento");
                }
                return unit;
            case 2:
                // Pick the first opacity step above the current one, or the last step if none is higher
                PlayerActivity playerActivity3 = (PlayerActivity) obj;
                playerActivity3.getClass();
                // uiState.buttonOpacity holds the pad opacity. For example, 40 moves to 55 and 85
                // moves to 100. 100, or anything above it, stays at 100.
                List steps = CollectionsKt.listOf(new Integer[]{25, 40, 55, 70, 85, 100});
                Iterator it = steps.iterator();
                while (true) {
                    if (it.hasNext()) {
                        obj = it.next();
                        if (((Number) obj).intValue() > ((Number) playerActivity3.uiState.buttonOpacity.getValue()).intValue()) {
                            break;
                        }
                    } else {
                        obj = null;
                        break;
                    }
                }
                Integer num = (Integer) obj;
                // When no step is higher than the current value, first(steps) gives 25. For
                // example, 100 wraps around to 25.
                int intValue = num != null ? num.intValue() : ((Number) CollectionsKt.first(steps)).intValue();
                AppPrefs.setOpacity(intValue);
                playerActivity3.uiState.buttonOpacity.setValue(Integer.valueOf(intValue));
                View view = playerActivity3.capaPads;
                if (view != null) {
                    // Opacity is a percentage, so 55 sets the pad layer's alpha to 0.55.
                    view.setAlpha(intValue / 100.0f);
                    return unit;
                }
                // capaPads must be set before this runs; otherwise the new value is already saved
                // and stored in uiState, but an exception is thrown.
                Intrinsics.throwUninitializedPropertyAccessException("capaPads");
                throw null;
            case 3:
                ((PlayerActivity) obj).leaveGame();
                return unit;
            case 4:
                ((PlayerActivity) obj).leaveGame();
                return unit;
            case 5:
                ((PlayerActivity) obj).closeMenu();
                return unit;
            case 6:
                ((PlayerActivity) obj).rewind();
                return unit;
            case 7:
                ((PlayerActivity) obj).toggleFastForward();
                return unit;
            case 8:
                PlayerActivity playerActivity4 = (PlayerActivity) obj;
                playerActivity4.getClass();
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(playerActivity4), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new QuickSaveTask(playerActivity4));
                // The save is launched first, and the menu is closed only when an overlay is
                // showing.
                if (playerActivity4.uiState.hasOverlay()) {
                    playerActivity4.closeMenu();
                }
                return unit;
            case 9:
                ((PlayerActivity) obj).closeRemoteControl();
                return unit;
            case 10:
                ((PlayerActivity) obj).loadState();
                return unit;
            case 11:
                ((PlayerActivity) obj).openOnlinePlay();
                return unit;
            case 12:
                ((PlayerActivity) obj).openPhoneControl();
                return unit;
            // Every caseIndex above 12, or below 0, closes the online panel. The game resumes only
            // if no other overlay is still open.
            default:
                PlayerActivity playerActivity5 = (PlayerActivity) obj;
                playerActivity5.uiState.onlinePanelOpen.setValue(Boolean.FALSE);
                if (!playerActivity5.uiState.hasOverlay()) {
                    playerActivity5.resumeGame();
                }
                return unit;
        }
    }
}
