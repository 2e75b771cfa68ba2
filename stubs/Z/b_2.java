// Stand-in for androidx.compose.ui.Alignment.Companion under its R8 name (the app.ui.Alignments stand-ins).
package Z;

import app.ui.Alignments;
import app.ui.HorizontalAlignment;
import app.ui.VerticalAlignment;
import androidx.compose.ui.Alignment;

public final class b_2 {
    /** CenterVertically. */
    public static final VerticalAlignment p = Alignments.centerVertically;
    /** CenterHorizontally. */
    public static final HorizontalAlignment q = Alignments.centerHorizontally;
    /** Start. */
    public static final HorizontalAlignment r = Alignments.start;

    private b_2() {
    }
    public static final VerticalAlignment o = Alignments.top;
    public static final Alignment j = Alignments.topStart;
}
