/*
 * Interface for nodes that read values by g_2 key and can also provide them. a resolves a key by
 * walking outward: first the chain reached through j from the node's head, then the chains of each
 * enclosing D_2 reached through s. It returns the value from the first d_2 whose g() reports the
 * key, or the key's default when none does. g defaults to the empty b_2.d, so a node provides
 * nothing unless it overrides g.
 */
package w0;

import L1.v;

import N.t_2;

import Z.n_2;

import x0.D_2;
import x0.m_2;
import x0.n0_2;

public interface d_2 extends f_2, m_2 {
    // Reads the value from the nearest ancestor that provides the key, else the key's default.
    @Override
    default Object a(g_2 key) {
        n_2 head = ((n_2) this).f;
        boolean attached = head.r;
        if (!attached) {
            a.a_2.J("ModifierLocal accessed from an unattached node");
            throw null;
        }
        if (!attached) {
            throw new IllegalStateException("visitAncestors called on an unattached node");
        }
        // The walk starts at head.j, so the node's own g() is not consulted for its own lookup.
        n_2 ancestor = head.j;
        D_2 layoutNode = x0.f_2.v(this);
        while (layoutNode != null) {
            // A layout node's chain is scanned only when its B.f head has the flag value 32 in
            // i_2; otherwise the loop moves straight to the next D_2.
            if ((((n_2) layoutNode.B.f).i_2 & 32) != 0) {
                for (; ancestor != null; ancestor = ancestor.j) {
                    if ((ancestor.h & 32) != 0) {
                        n_2 node = ancestor;
                        P.d_2 pending = null;
                        while (node != null) {
                            if (node instanceof d_2) {
                                d_2 provider = (d_2) node;
                                if (provider.g().r(key)) {
                                    return provider.g().w(key);
                                }
                            } else if ((node.h & 32) != 0 && (node instanceof x0.n_2)) {
                                int count = 0;
                                for (n_2 delegate = ((x0.n_2) node).t; delegate != null; delegate = delegate.k) {
                                    if ((delegate.h & 32) != 0) {
                                        count++;
                                        if (count == 1) {
                                            node = delegate;
                                        } else {
                                            if (pending == null) {
                                                pending = new P.d_2(new n_2[16]);
                                            }
                                            if (node != null) {
                                                pending.b(node);
                                                node = null;
                                            }
                                            pending.b(delegate);
                                        }
                                    }
                                }
                                if (count == 1) {
                                    continue;
                                }
                            }
                            // A provider that lacks the key also falls through here, so the search
                            // goes on with the next pending node.
                            node = x0.f_2.f(pending);
                        }
                    }
                }
            }
            // ancestor becomes null when there is no further D_2 or it has no B, and the loop
            // stops once s() returns null.
            layoutNode = layoutNode.s();
            if (layoutNode != null) {
                t_2 nodes = layoutNode.B;
                if (nodes != null) {
                    ancestor = (n0_2) nodes.e;
                    continue;
                }
            }
            ancestor = null;
        }
        // Reached only when no provider reported the key; the factory in key.a is invoked again on
        // each such miss.
        return ((R2.a_2) key.a).invoke();
    }

    default v g() {
        return b_2.d;
    }
}
