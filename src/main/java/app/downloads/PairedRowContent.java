/*
 * Adapts HomeSections.PairedRow to a two-argument callback. It passes along the two
 * single-argument contents, the wrapper, both actions and the composer.
 */
package app.downloads;

import app.home.HomeSections;

public final class PairedRowContent implements R2.e_2 {
    public final int kind;
    public final R2.c_2 titleContent;
    public final R2.c_2 bodyContent;
    public final R2.e_2 wrapper;
    public final R2.a_2 onFirst;
    public final R2.a_2 onSecond;
    public final int changed;

    /**
     * The parameter order is the five contents and actions, then flags, then kind.
     */
    public PairedRowContent(R2.c_2 titleContent, R2.c_2 bodyContent, R2.e_2 wrapper, R2.a_2 onFirst, R2.a_2 onSecond, int i, int i2) {
        this.kind = i2;
        this.titleContent = titleContent;
        this.bodyContent = bodyContent;
        this.wrapper = wrapper;
        this.onFirst = onFirst;
        this.onSecond = onSecond;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both branches make the same call, so kind has no effect on the output.
        switch (this.kind) {
            case 0: {
                N.p_2 composer = (N.p_2) obj;
                ((Integer) obj2).getClass();
                // The getClass() call above only dereferences the Integer and throws on null. The
                // stored flags get their low bit set, so 4 becomes 5, before N.d_2.V.
                int flags = N.d_2.V(this.changed | 1);
                R2.a_2 onFirst = this.onFirst;
                R2.a_2 onSecond = this.onSecond;
                HomeSections.PairedRow(this.titleContent, this.bodyContent, this.wrapper, onFirst, onSecond, composer, flags);
                return E2.o_2.a;
            }
            default: {
                N.p_2 composer2 = (N.p_2) obj;
                ((Integer) obj2).getClass();
                int flags = N.d_2.V(this.changed | 1);
                R2.a_2 onFirst = this.onFirst;
                R2.a_2 onSecond = this.onSecond;
                HomeSections.PairedRow(this.titleContent, this.bodyContent, this.wrapper, onFirst, onSecond, composer2, flags);
                return E2.o_2.a;
            }
        }
    }
}
