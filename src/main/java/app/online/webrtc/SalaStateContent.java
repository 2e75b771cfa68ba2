/*
 * Lets one class stand in for either of two SalaActivity composable functions. invoke casts the
 * composer, derives a flag value from the stored flags, and passes both to Screen or Overlay
 * according to mode, returning Unit.
 */
package app.online.webrtc;

import com.mirotra.app.online.SalaActivity;

import kotlin.Unit;

import N.d_2;
import N.p_2;

/**
 * Recompone un contenido de SalaActivity: mode 0 {@code Screen}, otro valor {@code Overlay}.
 */
public final class SalaStateContent implements R2.e_2 {
    public final int mode;
    public final SalaActivity activity;
    public final int flags;
    public SalaStateContent(SalaActivity activity, int flags, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object $composer, Object it) {
        Object unit = Unit.INSTANCE;
        p_2 composer = (p_2)$composer;
        // The low bit is forced on first, so stored flags of 0 and 1 both pass d_2.V(1).
        int changed = d_2.V(flags|1);
        switch(mode) {
            case 0: {
                activity.Screen(composer, changed);
                return unit;
            }
            default: {
                activity.Overlay(composer, changed);
                return unit;
            }
        }
    }
}
