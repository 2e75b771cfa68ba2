/*
 * Empty singleton: r reports no key and w always throws IllegalStateException; d_2.g returns this
 * object by default.
 */
package w0;

import L1.v;

public final class b_2 extends v {
    public static final b_2 d = new b_2();

    @Override
    public final boolean r(g_2 key) {
        return false;
    }

    @Override
    public final Object w(g_2 key) {
        throw new IllegalStateException("");
    }
}
