// Stand-in for androidx.compose.ui.Alignment.Companion under its R8 name (q = Start, o = Top, j = TopStart; app.ui.Alignments).
package Z;

import androidx.compose.ui.Alignment;
import app.ui.Alignments;
import app.ui.HorizontalAlignment;
import app.ui.VerticalAlignment;

public final class b_2 {
    public static final HorizontalAlignment q = Alignments.start;
    public static final VerticalAlignment o = Alignments.top;
    public static final Alignment j = Alignments.topStart;

    private b_2() {
    }
}
