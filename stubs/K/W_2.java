// Stand-in for androidx.compose.material3.TextKt.Text under its R8 name (the app.material.Texts stand-in); sizes
// come boxed as L1.k_2, or 0L for an unset line height.
package K;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextDecoration;
import app.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class W_2 {
    private W_2() {
    }

    private static long unit(Object size) {
        return size instanceof L1.k_2 ? ((L1.k_2) size).value : ((Number) size).longValue();
    }

    @SuppressWarnings("unchecked")
    public static void b(String text, Modifier modifier, long color, Object fontSize, Object fontStyle, K0.A_2 fontWeight,
            Object fontFamily, long letterSpacing, Object textDecoration, Object textAlign, Object lineHeight, int overflow,
            boolean softWrap, int maxLines, int minLines, Object onTextLayout, Object style, Composer composer, int changed,
            int changed1, int defaults) {
        app.material.Texts.text(text, modifier, color, unit(fontSize), (FontStyle) fontStyle, fontWeight,
                (app.font.FontFamily) fontFamily, letterSpacing, (TextDecoration) textDecoration, (TextAlign) textAlign,
                unit(lineHeight), overflow, softWrap, maxLines, minLines, (Function1<? super TextLayoutResult, Unit>) onTextLayout,
                (TextStyle) style, composer, changed, changed1, defaults);
    }
}
