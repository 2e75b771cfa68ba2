// Stand-in for androidx.compose.ui.text.font.FontWeight.Companion under its R8 name (m = Bold; the app.font.FontWeight stand-in).
package K0;

import app.font.FontWeight;

public final class A_2 {
    public static final FontWeight m = FontWeight.bold;

    private A_2() {
    }
}
