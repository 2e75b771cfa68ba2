/*
 * Sets a shared boolean MutableState to true or false depending on kind. Kinds 0 and 1 also store
 * the same value under the "vibrar" preference. Kind 2 (false) and any other kind (true) change
 * only the state.
 */
package app.downloads;

import androidx.compose.runtime.MutableState;
import android.content.SharedPreferences;
import app.update.AppPrefs;

public final class VibrateToggle implements R2.a_2 {
    public final int kind;
    public final MutableState state;

    public VibrateToggle(MutableState mutableState, int i) {
        this.kind = i;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                Boolean value = Boolean.TRUE;
                // The state is set before the preferences are checked, so if AppPrefs.prefs is
                // null the in-memory value has already changed when the throw happens.
                this.state.setValue(value);
                SharedPreferences prefs = AppPrefs.prefs;
                if (prefs == null) {
                    S2.k_2.i("prefs");
                    throw null;
                }
                // apply() updates the preferences in memory at once and writes them to disk in the
                // background, without waiting for the write.
                prefs.edit().putBoolean("vibrar", true).apply();
                return E2.o_2.a;
            }
            case 1: {
                Boolean value = Boolean.FALSE;
                this.state.setValue(value);
                SharedPreferences prefs2 = AppPrefs.prefs;
                if (prefs2 == null) {
                    S2.k_2.i("prefs");
                    throw null;
                }
                prefs2.edit().putBoolean("vibrar", false).apply();
                return E2.o_2.a;
            }
            case 2: {
                Boolean value = Boolean.FALSE;
                this.state.setValue(value);
                return E2.o_2.a;
            }
            default: {
                Boolean value = Boolean.TRUE;
                this.state.setValue(value);
                return E2.o_2.a;
            }
        }
    }
}
