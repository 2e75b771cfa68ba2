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
        if (keycode != 96) {
            if (keycode != 97) {
                if (keycode != 99) {
                    if (keycode != 100) {
                        switch (keycode) {
                            case 23: return 96;
                            case 51: return 103;
                            case 52: return 96;
                            case 60: return 109;
                            case 59: return 109;
                            case 66: return 108;
                            case 85: return 108;
                            case 89: return 102;
                            case 90: return 103;
                            case 29: return 100;
                            case 33: return 104;
                            case 45: return 102;
                            case 47: return 99;
                            case 54: return 97;
                            case 160: return 108;
                            case 126: return 108;
                            default:
                                switch (keycode) {
                                    case 19:
                                    case 20:
                                    case 21:
                                    case 22:
                                    case 102: return keycode;
                                    case 103: return keycode;
                                    case 104: return keycode;
                                    case 105: return keycode;
                                    case 106: return keycode;
                                    case 107: return keycode;
                                    case 108: return keycode;
                                    case 109: return keycode;
                                    default: return null;
                                }
                        }
                    } else {
                        return 99;
                    }
                } else {
                    return 100;
                }
            } else {
                return 96;
            }
        }
        return 97;
    }
}
