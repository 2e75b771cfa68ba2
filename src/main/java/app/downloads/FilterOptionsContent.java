/*
 * Draws a row of selectable chips for one string preference held in a MutableState. Mode 0 builds
 * one chip per entry of MotionSensorListener.MODES, and any other mode builds chips from a fixed
 * list of five key/label pairs. A chip is marked selected when its key matches the current state
 * value. Its click action is a SaveStringPrefAction with the same mode, so mode 0 chips write
 * 'movimiento' and the others write 'filtro'.
 */
package app.downloads;

import kotlin.collections.CollectionsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.foundation.layout.FlowRowScope;
import app.core.ComponentsKt;
import app.core.MotionModesKt;
import app.player.support.MotionSensorListener;
import java.util.Iterator;
import java.util.List;

public final class FilterOptionsContent implements R2.f_2 {
    public final int mode;
    /**
     * This state is shared with every chip's SaveStringPrefAction. A click writes the chosen key
     * into it, which changes which chip compares equal the next time the row is drawn.
     */
    public final MutableState state;

    public FilterOptionsContent(MutableState state, int mode) {
        this.mode = mode;
        this.state = state;
    }

    @Override
    public final Object b(Object o1, Object o2, Object o3) {
        kotlin.Unit unit = E2.o_2.a;
        N.W_2 empty = N.l_2.a;
        MutableState state = this.state;
        switch (mode) {
            case 0:
                FlowRowScope scope = (FlowRowScope) o1;
                N.p_2 composer = (N.p_2) o2;
                int intValue = ((Number) o3).intValue();
                S2.k_2.e(scope, "$this$FlowRow");
                // 0x11 keeps bits 0 and 4. Example: 16 or 48 masks to 16 and can skip, while 17 or
                // 0 cannot; the skip also needs composer.z() to return true.
                if ((intValue & 0x11) == 16 && composer.z()) {
                    composer.N();
                } else {
                    for (String option : MotionSensorListener.MODES) {
                        List modes = MotionSensorListener.MODES;
                        String label = MotionModesKt.formatMotionMode(option);
                        boolean selected = S2.k_2.a((String) state.getValue(), option);
                        composer.S(275336648);
                        boolean changed = composer.f(option);
                        Object next = composer.I();
                        // The action returned by composer.I() is reused unless composer.f(option)
                        // returns true or I() returns the N.l_2.a value held in empty. In that
                        // case a new action is built and handed to composer.c0.
                        if (changed || next == empty) {
                            next = new SaveStringPrefAction(option, state, 0);
                            composer.c0(next);
                        }
                        R2.a_2 action = (R2.a_2) next;
                        composer.q(false);
                        ComponentsKt.Chip(label, selected, action, composer, 0);
                    }
                }
                return unit;
            default:
                FlowRowScope scope2 = (FlowRowScope) o1;
                N.p_2 composer2 = (N.p_2) o2;
                int intValue2 = ((Number) o3).intValue();
                S2.k_2.e(scope2, "$this$FlowRow");
                if ((intValue2 & 0x11) == 16 && composer2.z()) {
                    composer2.N();
                } else {
                    // The first string of each pair is the value that gets stored. 'auto' matches
                    // the default that SettingsSection uses when no 'filtro' value is saved, so
                    // that chip starts out selected.
                    List options = CollectionsKt.listOf(new E2.h_2[]{new E2.h_2("auto", "Automático"), new E2.h_2("nitido", "Píxeles nítidos"), new E2.h_2("suave", "Suavizada"), new E2.h_2("crt", "TV antigua"), new E2.h_2("lcd", "Pantalla de portátil")});
                    Iterator it = options.iterator();
                    while (it.hasNext()) {
                        E2.h_2 pair = (E2.h_2) it.next();
                        String key = (String) pair.f;
                        String label = (String) pair.g;
                        boolean selected = S2.k_2.a((String) state.getValue(), key);
                        composer2.S(-647324568);
                        boolean changed = composer2.f(key);
                        Object next = composer2.I();
                        if (changed || next == empty) {
                            next = new SaveStringPrefAction(key, state, 1);
                            composer2.c0(next);
                        }
                        R2.a_2 action = (R2.a_2) next;
                        composer2.q(false);
                        ComponentsKt.Chip(label, selected, action, composer2, 0);
                    }
                }
                return unit;
        }
    }
}
