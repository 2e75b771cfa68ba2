/*
 * Fixed result object implementing I: it carries a width, a height, a map of alignment lines and a
 * placement block supplied at construction. a, getWidth and getHeight return those stored values,
 * and c returns null. b runs the placement block once, passing the n value of either the node
 * reached through e.f.B.c or that node's P delegate, chosen by d.z().
 */
package v0;

import java.util.Map;

public final class x_2 implements I {
    public final int a;
    public final int b;
    public final Map c;
    public final y_2 d;
    public final D_2 e;
    public final R2.c_2 f;

    public x_2(int width, int height, Map alignmentLines, y_2 scope, D_2 state, R2.c_2 placementBlock) {
        this.a = width;
        this.b = height;
        this.c = alignmentLines;
        this.d = scope;
        this.e = state;
        this.f = placementBlock;
    }

    @Override
    public final Map a() {
        return this.c;
    }

    @Override
    public final void b() {
        // The delegate's scope is only used when d.z() holds and a delegate exists
        if (!this.d.z()) {
            // When d.z() is false the delegate is never consulted, even if one exists.
            this.f.invoke(((x0.t_2) this.e.f.B.c).n);
            return;
        }
        x0.N_2 delegate = ((x0.t_2) this.e.f.B.c).P;
        R2.c_2 placementBlock = this.f;
        if (delegate != null) {
            placementBlock.invoke(delegate.n);
        } else {
            // With no delegate the call falls back to the same n value the false branch uses.
            placementBlock.invoke(((x0.t_2) this.e.f.B.c).n);
        }
    }

    @Override
    public final R2.c_2 c() {
        return null;
    }

    @Override
    public final int getHeight() {
        return this.b;
    }

    @Override
    public final int getWidth() {
        return this.a;
    }
}
