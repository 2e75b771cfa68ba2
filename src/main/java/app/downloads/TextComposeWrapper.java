/*
 * Defers a CommonViews.ColoredText call: the stored text, color, size and defaults are passed
 * through, together with the composer supplied when invoke runs.
 */
package app.downloads;

import common.CommonViews;

public final class TextComposeWrapper implements R2.e_2 {
    public final String text;
    public final long color;
    public final long size;
    public final int changed;
    public final int defaults;

    public TextComposeWrapper(String text, long color, long size, int changed, int defaults) {
        this.text = text;
        this.color = color;
        this.size = size;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        N.p_2 composer = (N.p_2) obj;
        ((Integer) obj2).getClass();
        // changed is OR-ed with 1 before N.d_2.V. The Integer argument above is only cast, so a
        // null or non-Integer value throws.
        CommonViews.ColoredText(this.text, this.color, this.size, composer, N.d_2.V(this.changed | 1), this.defaults);
        return E2.o_2.a;
    }
}
