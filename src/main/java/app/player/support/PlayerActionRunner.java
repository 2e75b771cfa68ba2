package app.player.support;

import androidx.compose.runtime.MutableIntState;
import androidx.lifecycle.LifecycleOwnerKt;

import app.update.AppPrefs;

import com.mirotra.app.player.PlayerActivity;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * kind 0 puts disc index in the emulator, and kind 1 saves the game to slot index. Kind 2 comes from the second
 * constructor; it stores index in the state holder and saves it as the opacity.
 */
public final class PlayerActionRunner implements R2.a_2<Unit> {
    public final int kind;
    public final int index;
    public final Object target;

    public PlayerActionRunner(PlayerHost host, int index, int kind) {
        this.kind = kind;
        this.index = index;
        this.target = host;
    }

    public PlayerActionRunner(int index, MutableIntState stateHolder) {
        this.kind = 2;
        this.index = index;
        this.target = stateHolder;
    }

    @Override
    public final Unit invoke() {
        switch (this.kind) {
            case 0:
                PlayerActivity playerActivity = (PlayerActivity) this.target;
                playerActivity.getClass();
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(playerActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DiscInsertJob(playerActivity, this.index));
                return Unit.INSTANCE;
            case 1:
                PlayerActivity playerActivity2 = (PlayerActivity) this.target;
                // Taps are ignored while busy. saving is set before the save is launched, not after
                // it finishes; the save clears it.
                if (!playerActivity2.uiState.isBusy()) {
                    playerActivity2.uiState.saving.setValue(Boolean.TRUE);
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(playerActivity2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SaveSlotTask(playerActivity2, this.index));
                    break;
                }
                break;
            default:
                MutableIntState stateHolder = (MutableIntState) this.target;
                int i = this.index;
                stateHolder.setIntValue(i);
                // In this branch index holds an opacity value, not a slot number.
                AppPrefs.setOpacity(i);
                break;
        }
        return Unit.INSTANCE;
    }
}
