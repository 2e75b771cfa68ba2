/*
 * Responds to input devices being connected or disconnected. An addition calls
 * PlayerActivity.refreshControllers with true. A removal first drops the device's port from
 * GamepadSlotAssigner.deviceSlots and then refreshes with false. Changes are ignored.
 */
package app.player.support;

import android.hardware.input.InputManager;

import com.mirotra.app.player.PlayerActivity;

public final class ControllerHotplugListener implements InputManager.InputDeviceListener {
    public final PlayerActivity activity;

    public ControllerHotplugListener(PlayerActivity playerActivity) {
        this.activity = playerActivity;
    }

    @Override // android.hardware.input.InputManager.InputDeviceListener
    public void onInputDeviceAdded(int i) {
        PlayerActivity.refreshControllers(this.activity, true);
    }

    @Override // android.hardware.input.InputManager.InputDeviceListener
    public void onInputDeviceChanged(int i) {
    }

    @Override // android.hardware.input.InputManager.InputDeviceListener
    public void onInputDeviceRemoved(int i) {
        // Libera el puerto que tenía asignado el device.
        synchronized (GamepadSlotAssigner.Companion) {
            // Holding the lock on Companion, the monitor slotFor holds when it is called on
            // Companion, keeps an assignment from running in the middle of this removal.
            GamepadSlotAssigner.deviceSlots.remove(Integer.valueOf(i));
        }
        PlayerActivity.refreshControllers(this.activity, false);
    }
}
