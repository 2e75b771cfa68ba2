package app.player.support;

import android.view.InputDevice;
import android.view.KeyEvent;

import java.util.HashMap;
import java.util.Iterator;

/**
 * Asigna cada gamepad (InputDevice físico, no virtual) al primer puerto
 * libre (player 0..3) y guarda el mapa deviceId → port.
 */
public final class GamepadSlotAssigner {

    /**
     * The single instance. Its lock guards deviceSlots both here and in the hot-plug listener.
     */
    public static final GamepadSlotAssigner Companion = new GamepadSlotAssigner();

    /**
     * Maps device id to port. Access it only while holding the Companion lock.
     */
    public static final HashMap deviceSlots = new HashMap<>();

    /**
     * Devuelve el player index (0..3) para el dispositivo dado, asignándole
     * un puerto libre si todavía no tiene uno. Si el dispositivo no es un
     * gamepad real (teclado, virtual, etc.) o no queda puerto libre → 0.
     */
    public final synchronized int slotFor(android.view.InputDevice device) {
        // Non-gamepads are never stored and always share port 0.
        if (!isGamepad(device)) return 0;
        Integer id = Integer.valueOf(device.getId());
        Object existing = deviceSlots.get(id);
        if (existing != null) return ((Number) existing).intValue();

        // Find the first free slot 0..3.
        Integer slot = null;
        Iterator iterator = new kotlin.ranges.IntRange(0, 3).iterator();
        while (iterator.hasNext()) {
            Integer candidate = (Integer) iterator.next();
            if (!deviceSlots.values().contains(candidate)) {
                slot = candidate;
                break;
            }
        }
        // If no port is free, the device is still stored at port 0 and shares it.
        int chosen = slot == null ? 0 : slot.intValue();
        deviceSlots.put(id, Integer.valueOf(chosen));
        return chosen;
    }

    /** Devuelve true si el InputDevice es un joypad real (no virtual/keyboard). */
    public static boolean isGamepad(android.view.InputDevice device) {
        if (device == null) return false;
        if (device.isVirtual()) return false; // virtual: no es un pad físico
        int src = device.getSources();
        // A device must report every bit of one of the two masks.
        boolean isJoyOrGamepadSrc = (src & InputDevice.SOURCE_GAMEPAD) == InputDevice.SOURCE_GAMEPAD
                || (src & InputDevice.SOURCE_JOYSTICK) == InputDevice.SOURCE_JOYSTICK;
        boolean hasA = false;
        if (isJoyOrGamepadSrc) {
            try {
                // Tiene que tener al menos el botón A (KEYCODE_BUTTON_A).
                hasA = device.hasKeys(KeyEvent.KEYCODE_BUTTON_A)[0];
            } catch (Throwable throwable) {
                // Si el device rompe al preguntar, lo tratamos como pad igual.
                hasA = true;
            }
        }
        // A device that is a gamepad or joystick by source but lacks button A returns false.
        return hasA;
    }

    /**
     * Traduce un keycode de Android (teclado, D-pad o botón de gamepad) al
     * keycode de botón de gamepad que se usa para el pad. Devuelve null si el
     * keycode no está mapeado.
     */
    public static Integer keycodeToButton(int keycode) {
        // Face buttons are swapped in pairs: gamepad A gives B and B gives A, X gives Y and Y
        // gives X. The D-pad keys, L1, R1, L2, R2, the thumb buttons, START and SELECT pass
        // through unchanged. Keyboard and media keys are mapped onto those buttons.
        if (keycode != KeyEvent.KEYCODE_BUTTON_A) {
            if (keycode != KeyEvent.KEYCODE_BUTTON_B) {
                if (keycode != KeyEvent.KEYCODE_BUTTON_X) {
                    if (keycode != KeyEvent.KEYCODE_BUTTON_Y) {
                        switch (keycode) {
                            case KeyEvent.KEYCODE_DPAD_CENTER: return KeyEvent.KEYCODE_BUTTON_A;
                            case KeyEvent.KEYCODE_W: return KeyEvent.KEYCODE_BUTTON_R1;
                            case KeyEvent.KEYCODE_X: return KeyEvent.KEYCODE_BUTTON_A;
                            case KeyEvent.KEYCODE_SHIFT_RIGHT: return KeyEvent.KEYCODE_BUTTON_SELECT;
                            case KeyEvent.KEYCODE_SHIFT_LEFT: return KeyEvent.KEYCODE_BUTTON_SELECT;
                            case KeyEvent.KEYCODE_ENTER: return KeyEvent.KEYCODE_BUTTON_START;
                            case KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE: return KeyEvent.KEYCODE_BUTTON_START;
                            case KeyEvent.KEYCODE_MEDIA_REWIND: return KeyEvent.KEYCODE_BUTTON_L1;
                            case KeyEvent.KEYCODE_MEDIA_FAST_FORWARD: return KeyEvent.KEYCODE_BUTTON_R1;
                            case KeyEvent.KEYCODE_A: return KeyEvent.KEYCODE_BUTTON_Y;
                            case KeyEvent.KEYCODE_E: return KeyEvent.KEYCODE_BUTTON_L2;
                            case KeyEvent.KEYCODE_Q: return KeyEvent.KEYCODE_BUTTON_L1;
                            case KeyEvent.KEYCODE_S: return KeyEvent.KEYCODE_BUTTON_X;
                            case KeyEvent.KEYCODE_Z: return KeyEvent.KEYCODE_BUTTON_B;
                            case KeyEvent.KEYCODE_NUMPAD_ENTER: return KeyEvent.KEYCODE_BUTTON_START;
                            case KeyEvent.KEYCODE_MEDIA_PLAY: return KeyEvent.KEYCODE_BUTTON_START;
                            default:
                                switch (keycode) {
                                    case KeyEvent.KEYCODE_DPAD_UP:
                                    case KeyEvent.KEYCODE_DPAD_DOWN:
                                    case KeyEvent.KEYCODE_DPAD_LEFT:
                                    case KeyEvent.KEYCODE_DPAD_RIGHT:
                                    case KeyEvent.KEYCODE_BUTTON_L1: return keycode;
                                    case KeyEvent.KEYCODE_BUTTON_R1: return keycode;
                                    case KeyEvent.KEYCODE_BUTTON_L2: return keycode;
                                    case KeyEvent.KEYCODE_BUTTON_R2: return keycode;
                                    case KeyEvent.KEYCODE_BUTTON_THUMBL: return keycode;
                                    case KeyEvent.KEYCODE_BUTTON_THUMBR: return keycode;
                                    case KeyEvent.KEYCODE_BUTTON_START: return keycode;
                                    case KeyEvent.KEYCODE_BUTTON_SELECT: return keycode;
                                    default: return null;
                                }
                        }
                    } else {
                        return KeyEvent.KEYCODE_BUTTON_X;
                    }
                } else {
                    return KeyEvent.KEYCODE_BUTTON_Y;
                }
            } else {
                return KeyEvent.KEYCODE_BUTTON_A;
            }
        }
        return KeyEvent.KEYCODE_BUTTON_B;
    }
}
