/*
 * When invoked with a composer, forwards a label, an option list, start and end padding and a
 * selection callback to HomeSections.OptionRow. The stored flags get their low bit set and pass
 * through N.d_2.V. It has no kind, so it always draws the same row.
 */
package app.downloads;

import app.home.HomeSections;
import java.util.List;

public final class OptionChipContent implements R2.e_2 {
    public final String label;
    public final List options;
    public final float startPadding;
    public final float endPadding;
    public final R2.c_2 onSelect;
    public final int changed;

    public OptionChipContent(String str, List list, float f, float f2, R2.c_2 function1, int i) {
        this.label = str;
        this.options = list;
        this.startPadding = f;
        this.endPadding = f2;
        this.onSelect = function1;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        N.p_2 composer = (N.p_2) obj;
        ((Integer) obj2).intValue();
        int flags = N.d_2.V(this.changed | 1);
        HomeSections.OptionRow(this.label, this.options, this.startPadding, this.endPadding, this.onSelect, composer, flags);
        return E2.o_2.a;
    }
}
