// Stand-in for androidx.compose.ui.Alignment.Companion under its R8 name (the fields its callers read).
package Z;

import androidx.compose.ui.Alignment;

public final class b_2 {
    /** CenterVertically. */
    public static final f_2 p = new f_2(Alignment.Companion.getCenterVertically());
    /** Start: the horizontal alignment columns take by default. */
    public static final e_2 q = new e_2(Alignment.Companion.getStart());
    /** CenterHorizontally. */
    public static final e_2 r = new e_2(Alignment.Companion.getCenterHorizontally());
    /** Top: the vertical alignment rows take by default. */
    public static final f_2 o = new f_2(Alignment.Companion.getTop());
    /** TopStart: the alignment boxes take by default. */
    public static final g_2 f = new g_2(Alignment.Companion.getTopStart());
    /** CenterStart. */
    public static final g_2 i = new g_2(Alignment.Companion.getCenterStart());
    /** Center. */
    public static final g_2 j = new g_2(Alignment.Companion.getCenter());

    private b_2() {
    }
}
