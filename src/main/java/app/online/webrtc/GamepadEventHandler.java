package app.online.webrtc;

import F2.A_2;

import com.mirotra.app.online.SalaActivity;
import com.pelreno.radialgamepad.library.event.Event;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

/**
 * Traduce los eventos de los mandos en pantalla a mensajes para la sala.
 */
public final class GamepadEventHandler implements f3.h_2 {
    public final SalaActivity activity;
    public final HashMap pressed;
    public GamepadEventHandler(SalaActivity activity, HashMap pressed) {
        this.activity = activity;
        this.pressed = pressed;
    }

    @Override
    public final Object a(Object e, I2.d_2 continuation) {
        try {
            SalaActivity activity = this.activity;
            Event ev = (Event)e;
            boolean pulsado;
            if (ev instanceof Event.Button) {
                Event.Button b = (Event.Button)ev;
                // El botón 110 no se envía a la sala.
                if (b.getId() != 110) {
                    int id = b.getId();
                    // Action 0 is a press; any other action value is treated as a release.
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
                // Id 0 is the d-pad. Other ids are analog sticks sent with their raw x and y.
                if (id != 0) {
                    // 2 es el analógico derecho; cualquier otro, el izquierdo.
                    if (id != 2) {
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
                    float axisX = ((Number)d.getXAxis()).floatValue();
                    // Threshold 0.5 on each axis. A diagonal of x=-0.7, y=0.7 sets LEFT and DOWN
                    // together.
                    E2.h_2[] directions = new E2.h_2[4];
                    directions[0] = new E2.h_2("LEFT", axisX < -0.5f);
                    directions[1] = new E2.h_2("RIGHT", axisX > 0.5f);
                    directions[2] = new E2.h_2("UP", d.getYAxis() < -0.5f);
                    directions[3] = new E2.h_2("DOWN", d.getYAxis() > 0.5f);
                    for (Map.Entry entry : (Set<Map.Entry>) A_2.U(directions).entrySet()) {
                        java.lang.String key = (String) entry.getKey();
                        Boolean value = (Boolean) entry.getValue();
                        int state = value.booleanValue() ? 1 : 0;
                        // Unchanged keys are skipped. Moving x from -0.7 to 0 sends LEFT v=0 once,
                        // and nothing while it stays at 0.
                        if (Intrinsics.areEqual(this.pressed.get(key), value)) continue;
                        this.pressed.put(key, value);
                        // Each changed direction is sent as its own key message.
                        JSONObject dirMsg = new JSONObject().put("t", "k").put("k", key).put("v", state);
                        activity.send(dirMsg);
                    }
                }
            }

            return E2.o_2.a;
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
