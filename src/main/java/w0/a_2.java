/*
 * Holds a single entry d; r and w match a key only when it is the same instance as d's key, and w
 * fails for any other key.
 */
package w0;

import L1.v;

public final class a_2 extends v {
    public e_2 d;

    @Override
    public final boolean r(g_2 key) {
        return key == this.d.getKey();
    }

    @Override
    public final Object w(g_2 key) {
        if (key == this.d.getKey()) {
            return this.d.getValue();
        }
        a.a_2.K("Check failed.");
        throw null;
    }
}
