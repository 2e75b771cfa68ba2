// Stand-in for androidx.compose.ui.Alignment.Companion under its R8 name (f TopStart, i CenterStart, j Center;
// o Top, p CenterVertically; q Start).
package Z;

import androidx.compose.ui.Alignment;

public final class b_2 {
    public static final g_2 f = new g_2(Alignment.Companion.getTopStart());
    public static final g_2 i = new g_2(Alignment.Companion.getCenterStart());
    public static final g_2 j = new g_2(Alignment.Companion.getCenter());
    public static final f_2 o = new f_2(Alignment.Companion.getTop());
    public static final f_2 p = new f_2(Alignment.Companion.getCenterVertically());
    public static final e_2 q = new e_2(Alignment.Companion.getStart());

    private b_2() {
    }
}
