/*
 * Collects events from the on-screen radial pads and turns each one into traffic for SalaActivity.
 * Buttons go through sendButton, while analog sticks and D-pad directions go through send as JSON.
 * The pressed map is the only state kept between calls: it records the last value sent for each
 * D-pad direction, so repeated identical positions produce no messages. Event types other than
 * buttons and directions fall through and are ignored.
 */
package app.online.webrtc;

import com.mirotra.app.online.SalaActivity;
import com.pelreno.radialgamepad.library.event.Event;

import java.util.HashMap;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowCollector;

import org.json.JSONObject;

/**
 * Traduce los eventos de los mandos en pantalla a mensajes para la sala.
 */
public final class GamepadEventHandler implements FlowCollector<Object> {
    public final SalaActivity activity;
    /**
     * Keys are LEFT, RIGHT, UP and DOWN, each mapped to the last Boolean sent. A missing key never
     * equals true or false, so the first D-pad event sends all four states.
     */
    public final HashMap pressed;
    public GamepadEventHandler(SalaActivity activity, HashMap pressed) {
        this.activity = activity;
        this.pressed = pressed;
    }

    @Override
    public final Object emit(Object e, Continuation continuation) {
        try {
            SalaActivity activity = this.activity;
            Event ev = (Event)e;
            boolean pulsado;
            if (ev instanceof Event.Button) {
                Event.Button b = (Event.Button)ev;
                // El botón 110 no se envía a la sala.
                if (b.getId() != 110) {
                    int id = b.getId();
                    // Action 0 counts as pressed, and every other action value counts as released.
                    if (b.getAction() == 0) {
                        pulsado = true;
                    } else {
                        pulsado = false;
                    }

                    activity.sendButton(id, pulsado);
                }
            } else if (ev instanceof Event.Direction) {
                Event.Direction d = (Event.Direction)ev;
                int id = d.getId();
                // Direction id 0 is treated as the D-pad and turned into key messages; any other
                // id is sent as stick coordinates.
                if (id != 0) {
                    // 2 es el analógico derecho; cualquier otro, el izquierdo.
                    if (id != 2) {
                        // Stick messages carry the raw axis values unchanged, e.g.
                        // {"t":"s","s":"l","x":0.4,"y":-0.2}.
                        JSONObject message = new JSONObject().put("t", "s").put("s", "l")
                                .put("x", d.getXAxis()).put("y", d.getYAxis());
                        activity.send(message);
                    } else {
                        JSONObject message = new JSONObject().put("t", "s").put("s", "r")
                                .put("x", d.getXAxis()).put("y", d.getYAxis());
                        activity.send(message);
                    }
                } else {
                    // Cruceta: solo se envían las direcciones que cambian de estado.
                    float axisX = d.getXAxis();
                    Pair<String, Boolean>[] directions = new Pair[4];
                    // A threshold of 0.5 splits each axis. For example, x = -0.7 and y = 0.6 make
                    // LEFT and DOWN true, so a diagonal presses two keys. Both halves of one axis
                    // are never true together.
                    directions[0] = new Pair<>("LEFT", axisX < -0.5f);
                    directions[1] = new Pair<>("RIGHT", axisX > 0.5f);
                    directions[2] = new Pair<>("UP", d.getYAxis() < -0.5f);
                    directions[3] = new Pair<>("DOWN", d.getYAxis() > 0.5f);
                    for (Map.Entry<String, Boolean> entry : MapsKt.mapOf(directions).entrySet()) {
                        java.lang.String key = entry.getKey();
                        Boolean value = entry.getValue();
                        int state = value.booleanValue() ? 1 : 0;
                        // Holding left at x = -0.7 and then -0.9 sends LEFT v1 only once; the
                        // second event finds the same value already stored and skips it.
                        if (Intrinsics.areEqual(this.pressed.get(key), value)) continue;
                        this.pressed.put(key, value);
                        JSONObject dirMsg = new JSONObject().put("t", "k").put("k", key).put("v", state);
                        activity.send(dirMsg);
                    }
                }
            }

            return Unit.INSTANCE;
        } catch(Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Relanza excepciones comprobadas (JSONException) sin declararlas.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
