package app.online.webrtc;

import com.mirotra.app.online.SalaActivity;

import kotlin.Unit;
import kotlin.collections.ArraysKt;

/**
 * Acciones sobre la sala según {@code mode}: 0 devuelve la rotación de la pantalla,
 * 1 pulsa y suelta el botón A o B según la consola, otro valor cierra la actividad.
 */
public final class ActivityAction implements R2.a_2 {
    public final int mode;
    public final SalaActivity activity;
    public ActivityAction(int mode, SalaActivity activity) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        try {
            Object unit = Unit.INSTANCE;
            switch (mode) {
                // Returns the rotation as an Integer, not Unit.
                case 0: {
                    int rotation;
                    // Activity.getDisplay is used only from API 30. When it returns null, the
                    // rotation falls back to 1.
                    if (android.os.Build.VERSION.SDK_INT >= 30) {
                        android.view.Display display = activity.getDisplay();
                        if (display != null) {
                            rotation = display.getRotation();
                        } else {
                            rotation = 1;
                        }
                    } else {
                        android.view.Display defaultDisplay = activity.getWindowManager().getDefaultDisplay();
                        rotation = defaultDisplay.getRotation();
                    }

                    return rotation;
                }
                case 1: {
                    // Estas consolas usan A; el resto, B. La tecla se suelta a los 120 ms.
                    java.util.Collection consoles = ArraysKt.toList(new java.lang.String[]{"nes", "gb", "gbc", "gba", "sms", "gg"});
                    java.lang.String console = activity.console;
                    String button = consoles.contains(console) ? "A" : "B";

                    org.json.JSONObject press = new org.json.JSONObject().put("t", "k").put("k", button).put("v", 1);
                    activity.send(press);

                    // The release runs on the UI thread through the decor view after the press has
                    // been sent.
                    activity.getWindow().getDecorView().postDelayed(new RemoteMessageTask(activity, button, 0), 120L);
                    return unit;
                }
                default: {
                    activity.finish();
                    return unit;
                }
            }
        } catch (Throwable thrown) {
            // The same throwable is rethrown unwrapped, so checked exceptions escape invoke
            // unchanged.
            throw rethrow(thrown);
        }
    }

    // Relanza excepciones comprobadas (JSONException) sin declararlas.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so the cast has no effect at runtime and the original object is thrown.
        throw (T) thrown;
    }
}
