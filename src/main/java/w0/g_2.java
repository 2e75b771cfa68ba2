/*
 * Key carrying a default factory, which d_2.a invokes when no provider has the key.
 */
package w0;

import S2.l_2;

public final class g_2 {
    public final l_2 a;

    public g_2(R2.a_2 defaultFactory) {
        this.a = (l_2) defaultFactory;
    }
}
