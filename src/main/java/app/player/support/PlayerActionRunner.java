package app.player.support;

import app.update.AppPrefs;

import com.mirotra.app.player.PlayerActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * kind 0 runs the slot action for index, and kind 1 loads that slot. Kind 2 comes from the second
 * constructor; it stores index in the state holder and saves it as the opacity.
 */
public final class PlayerActionRunner implements Function0 {
    public final int kind;
    public final int index;
    public final Object target;

    /**
     * Argument order: i is the index and i2 is the kind.
     */
    public PlayerActionRunner(PlayerHost obj, int i, int i2) {
        this.kind = i2;
        this.index = i;
        this.target = obj;
    }

    public PlayerActionRunner(int i, N.g0_2 stateHolder) {
        this.kind = 2;
        this.index = i;
        this.target = stateHolder;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                PlayerActivity playerActivity = (PlayerActivity) this.target;
                playerActivity.getClass();
                c3.y_2.u(androidx.lifecycle.O_2.e(playerActivity), null, null, new SlotActionTask(playerActivity, this.index, null), 3);
                return Unit.INSTANCE;
            case 1:
                PlayerActivity playerActivity2 = (PlayerActivity) this.target;
                // Taps are ignored while busy. ready is set before the load is launched, not after
                // it finishes.
                if (!playerActivity2.uiState.isBusy()) {
                    playerActivity2.uiState.ready.setValue(Boolean.TRUE);
                    c3.y_2.u(androidx.lifecycle.O_2.e(playerActivity2), null, null, new SlotLoadTask(playerActivity2, this.index, null), 3);
                    break;
                }
                break;
            default:
                N.g0_2 stateHolder = (N.g0_2) this.target;
                int i = this.index;
                stateHolder.i(i);
                // In this branch index holds an opacity value, not a slot number.
                AppPrefs.setOpacity(i);
                break;
        }
        return Unit.INSTANCE;
    }
}
