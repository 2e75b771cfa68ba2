/*
 * Single-argument callback that writes incoming text into a MutableState. Variants 0 to 2 store
 * the text unchanged. Any other variant upper-cases it with Locale.ROOT and keeps at most 7
 * characters; for example, "ab12cdefg" becomes "AB12CDE".
 */
package app.downloads;

import androidx.compose.runtime.MutableState;
import java.util.Locale;
import kotlin.text.StringsKt;

public final class TextChangeHandler implements R2.c_2 {
    public final int variant;
    public final MutableState state;

    public TextChangeHandler(MutableState state, int variant) {
        this.variant = variant;
        this.state = state;
    }

    @Override
    public final Object invoke(Object p0) {
        kotlin.Unit unit = E2.o_2.a;
        MutableState state = this.state;
        String text = (String) p0;
        switch (this.variant) {
            case 0:
                S2.k_2.e(text, "it");
                state.setValue(text);
                return unit;
            case 1:
                S2.k_2.e(text, "it");
                state.setValue(text);
                return unit;
            case 2:
                S2.k_2.e(text, "it");
                state.setValue(text);
                return unit;
            default: {
                S2.k_2.e(text, "it");
                // Locale.ROOT makes the result the same under every device locale; for example,
                // "i" always becomes "I".
                String upperCase = text.toUpperCase(Locale.ROOT);
                S2.k_2.d(upperCase, "toUpperCase(...)");
                // Keep at most the first 7 characters.
                state.setValue(StringsKt.take(upperCase, 7));
                return unit;
            }
        }
    }
}
