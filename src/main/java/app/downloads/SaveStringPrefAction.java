/*
 * A click action that stores one chosen string both in a MutableState and in AppPrefs.prefs. Mode
 * 0 writes it under 'movimiento', and any other mode writes it under 'filtro'.
 */
package app.downloads;

import androidx.compose.runtime.MutableState;
import android.content.SharedPreferences;
import app.update.AppPrefs;

public final class SaveStringPrefAction implements R2.a_2 {
    public final int mode;
    public final String value;
    public final MutableState state;

    public SaveStringPrefAction(String value, MutableState state, int mode) {
        this.mode = mode;
        this.value = value;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = E2.o_2.a;
        String value = this.value;
        MutableState state = this.state;
        switch (mode) {
            case 0:
                // The state is set before the preference write. The screen therefore sees the
                // choice at once, even though apply() commits to disk in the background and
                // reports no failure.
                state.setValue(value);
                SharedPreferences appPrefs = AppPrefs.prefs;
                AppPrefs.prefs.edit().putString("movimiento", value).apply();
                return unit;
            default:
                state.setValue(value);
                SharedPreferences appPrefs2 = AppPrefs.prefs;
                android.content.SharedPreferences prefs2 = AppPrefs.prefs;
                prefs2.edit().putString("filtro", value).apply();
                return unit;
        }
    }
}
