package app.util

import android.view.InputDevice
import app.player.support.GamepadSlotAssigner

/** A physical gamepad is attached (GamepadSlotAssigner.isGamepad: not virtual, gamepad or joystick, with a button A). */
fun hasGameController(): Boolean =
    InputDevice.getDeviceIds().any { GamepadSlotAssigner.isGamepad(InputDevice.getDevice(it)) }
