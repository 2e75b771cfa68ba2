// Stand-in for androidx.compose.ui.graphics.Color.Companion under its R8 name (b = Black, c = White, f = Transparent).
package g0;

import androidx.compose.ui.graphics.ColorKt;

public final class u_2 {
    public static final long b = ColorKt.Color(0xFF000000);
    public static final long c = ColorKt.Color(0xFFFFFFFF);
    public static final long f = ColorKt.Color(0x00000000);

    private u_2() {
    }
}
