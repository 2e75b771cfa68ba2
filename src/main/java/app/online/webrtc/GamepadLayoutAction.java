/*
 * Works as a one-argument callback for SalaActivity, with mode choosing the job: turning a
 * horizontal stick value into movement messages, or building the room's view tree from a Context.
 * The stick path keeps its hysteresis state in the activity's stickDirection field and sends every
 * change through activity.send. The view path must set up PeerConnectionHolder before it can
 * create the video renderer. It stores the renderer and the pad layer on the activity, then starts
 * a GamepadEventCollector in the activity's lifecycle scope to forward pad events.
 */
package app.online.webrtc;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.lifecycle.LifecycleOwnerKt;

import com.mirotra.app.online.SalaActivity;
import com.pelreno.radialgamepad.library.RadialGamePad;
import com.pelreno.radialgamepad.library.config.RadialGamePadConfig;
import com.pelreno.radialgamepad.library.config.RadialGamePadTheme;

import app.player.support.RadialGamePadPresets;

import app.update.AppPrefs;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import org.json.JSONObject;

/**
 * mode 0: recibe el eje horizontal izquierdo; en N64 se envía como analógico y en
 * las demás consolas como pulsaciones de izquierda/derecha.
 * Otro valor: crea la vista con el vídeo remoto y, si no están ocultos, los mandos en pantalla.
 */
public final class GamepadLayoutAction implements R2.c_2 {
    public final int mode;
    public final SalaActivity activity;
    public GamepadLayoutAction(int mode, SalaActivity activity) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object arg) {
        try {
            switch(mode) {
                case 0: {
                    // In this mode arg must be a Float; anything else throws ClassCastException,
                    // which leaves invoke through rethrow.
                    float f = (Float) arg;
                    if (Intrinsics.areEqual(activity.console, "n64")) {
                        // For console "n64" the raw value is sent on every call with no dead zone,
                        // and y is always fixed at 0.
                        JSONObject message = new JSONObject().put("t", "s").put("s", "l").put("x", f).put("y", 0.0D);
                        activity.send(message);
                    } else {
                        int direction;
                        // Values past ±0.35 choose a side outright. For example, with
                        // stickDirection 1, f = 0.3 keeps 1 and sends nothing, while a later f =
                        // 0.2 drops to 0 and releases RIGHT.
                        if (f > 0.35F) {
                            direction = 1;
                        } else if (f < -0.35F) {
                            direction = -1;
                        } else {
                            // Entre 0.25 y 0.35 se mantiene la dirección anterior.
                            int held;
                            if (Math.abs(f) < 0.25F) {
                                held = 0;
                            } else {
                                held = activity.stickDirection;
                            }
                            direction = held;
                        }

                        // Messages go out only when the direction changes, and the release comes
                        // before the press. Moving from 1 to -1 (f = -0.5) sends RIGHT v0, then
                        // LEFT v1.
                        if (direction != activity.stickDirection) {
                            if (activity.stickDirection != 0) {
                                String released;
                                if (activity.stickDirection > 0) {
                                    released = "RIGHT";
                                } else {
                                    released = "LEFT";
                                }

                                JSONObject message = new JSONObject().put("t", "k").put("k", released).put("v", 0);
                                activity.send(message);
                            }

                            // The field is updated before the press is sent, so the next call
                            // compares against the new direction even if send throws.
                            activity.stickDirection = direction;
                            if (direction != 0) {
                                JSONObject message = new JSONObject();
                                String pressed;
                                if (direction > 0) {
                                    pressed = "RIGHT";
                                } else {
                                    pressed = "LEFT";
                                }

                                message = message.put("t", "k").put("k", pressed).put("v", 1);
                                activity.send(message);
                            }
                        }
                    }

                    return Unit.INSTANCE;
                }
                default: {
                    Context ctx = (Context) arg;
                    // root stacks the video renderer underneath and the pad layer above it, in the
                    // order they are added.
                    android.widget.FrameLayout root = new android.widget.FrameLayout(ctx);

                    // initialize returns at once after its first run. It must come before the
                    // eglBase read below, which throws IllegalStateException if the field is still
                    // null.
                    PeerConnectionHolder.INSTANCE.initialize(ctx);

                    org.webrtc.SurfaceViewRenderer renderer = new org.webrtc.SurfaceViewRenderer(ctx);
                    org.webrtc.EglBase egl = PeerConnectionHolder.eglBase;
                    if (egl == null) throw new IllegalStateException("egl not initialized");
                    renderer.init(egl.getEglBaseContext(), null);
                    renderer.setScalingType(org.webrtc.RendererCommon.ScalingType.SCALE_ASPECT_FIT);
                    renderer.setEnableHardwareScaler(true);
                    // The renderer here and the pad layer below are stored on the activity fields
                    // renderer and padContainer.
                    activity.renderer = renderer;
                    // The video is centred at its own size inside root.
                    root.addView(renderer, new android.widget.FrameLayout.LayoutParams(
                            android.widget.FrameLayout.LayoutParams.WRAP_CONTENT,
                            android.widget.FrameLayout.LayoutParams.WRAP_CONTENT, android.view.Gravity.CENTER));

                    // Capa de los mandos por encima del vídeo
                    android.widget.FrameLayout layout = new android.widget.FrameLayout(ctx);
                    activity.padContainer = layout;
                    root.addView(layout, new android.widget.FrameLayout.LayoutParams(
                            android.widget.FrameLayout.LayoutParams.MATCH_PARENT,
                            android.widget.FrameLayout.LayoutParams.MATCH_PARENT));

                    FrameLayout container = layout;
                    if (container == null) return root;
                    container.removeAllViews();
                    // With gamepadHidden set, the empty pad layer stays attached and stored, and
                    // no pads or collector are created.
                    if (activity.gamepadHidden) return root;

                    RadialGamePadTheme gamePadTheme = RadialGamePadPresets.defaultTheme;
                    String console = activity.console;
                    boolean hapticEnabled = AppPrefs.isVibrateEnabled();

                    // Configuración del mando izquierdo y del derecho para la consola
                    kotlin.Pair configs = RadialGamePadPresets.createConsoleConfigs(console, hapticEnabled);
                    RadialGamePadConfig p1Config = (RadialGamePadConfig) configs.getFirst();
                    RadialGamePadConfig p2Config = (RadialGamePadConfig) configs.getSecond();

                    RadialGamePad p1 = new RadialGamePad(p1Config, 8.0F, activity, null, 0, 24, null);
                    p1.setGravityX(-1.0F);
                    p1.setGravityY(1.0F);
                    RadialGamePad p2 = new RadialGamePad(p2Config, 8.0F, activity, null, 0, 24, null);
                    p2.setGravityX(1.0F);
                    p2.setGravityY(1.0F);

                    // Tamaño de cada mando según la pantalla
                    android.util.DisplayMetrics dm = activity.getResources().getDisplayMetrics();
                    float widthFraction = 0.82f;
                    float heightFraction = 0.34f;
                    // Each square pad's side is the smaller of 82% of the short screen edge and
                    // 34% of the long one. On a 1080×2400 screen that is min(885.6, 816), so 816
                    // pixels.
                    int padSize = (int)Math.min(
                            Math.min(dm.widthPixels, dm.heightPixels) * widthFraction,
                            Math.max(dm.widthPixels, dm.heightPixels) * heightFraction);

                    // === OPACIDAD ===
                    float opacity = AppPrefs.getOpacity() / 100f;
                    // The stored value is a percentage, e.g. 75 gives alpha 0.75. It is set on the
                    // whole pad layer, so both pads fade together.
                    container.setAlpha(opacity);

                    // BOTTOM|START and BOTTOM|END put p1 and p2 in the two lower corners, with
                    // START and END following the layout direction.
                    android.widget.FrameLayout.LayoutParams lp1 =
                            new android.widget.FrameLayout.LayoutParams(padSize, padSize,
                                    android.view.Gravity.BOTTOM | android.view.Gravity.START);
                    container.addView(p1, lp1);

                    android.widget.FrameLayout.LayoutParams lp2 =
                            new android.widget.FrameLayout.LayoutParams(padSize, padSize,
                                    android.view.Gravity.BOTTOM | android.view.Gravity.END);
                    container.addView(p2, lp2);

                    // Estado de las direcciones pulsadas
                    HashMap pressedDirections = new HashMap();

                    // A new pressed map is passed in on every build, so D-pad state starts empty
                    // each time the view is created. The coroutine runs in the activity's
                    // lifecycle scope and is cancelled with it.
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            new GamepadEventCollector(p1, p2, activity, pressedDirections));

                    return root;
                }
            }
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
