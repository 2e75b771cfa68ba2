/*
 * Works against an AndroidComposeView. a queues one n2.b_2 task on the view's v0_3 container, and
 * flag f makes later calls do nothing. b collects, for a key, the x0.c_2 nodes under a root whose
 * s is O_2 and whose u contains the key. The walk is depth-first and does not go below a d_2 node
 * that provides the key itself.
 */
package w0;

import Z.n_2;

import androidx.compose.ui.platform.AndroidComposeView;

import java.util.HashSet;

import app.layout.O_2;

import x0.D_2;

public final class c_2 {
    public final AndroidComposeView a_3;
    public final P.d_2 b = new P.d_2(new x0.c_2[16]);
    public final P.d_2 c = new P.d_2(new g_2[16]);
    public final P.d_2 d = new P.d_2(new D_2[16]);
    public final P.d_2 e = new P.d_2(new g_2[16]);
    /**
     * Set once a has queued its task; nothing in this class clears it, so every later call to a
     * returns at once.
     */
    public boolean f;

    public c_2(AndroidComposeView view) {
        this.a_3 = view;
    }

    public final void a() {
        if (this.f) {
            return;
        }
        this.f = true;
        n2.b_2 task = new n2.b_2(9, this);
        P.d_2 queue = this.a_3.v0_3;
        if (!queue.h(task)) {
            queue.b(task);
        }
    }

    // Walks the subtree, collecting compat nodes that read the key and stopping below nodes that provide it.
    public static void b(n_2 root, g_2 key, HashSet set) {
        // The root must be attached (root.f.r is true); otherwise a.a_2.K is called and null is
        // thrown.
        if (!root.f.r) {
            a.a_2.K("visitSubtreeIf called on an unattached node");
            throw null;
        }
        P.d_2 stack = new P.d_2(new n_2[16]);
        // Seeds the stack with root.f.k when it exists, else lets x0.f_2.b fill it from root.f.
        n_2 child = root.f.k;
        if (child == null) {
            x0.f_2.b(stack, root.f);
        } else {
            stack.b(child);
        }
        outer: while (stack.l()) {
            // Takes the last element each time, so the walk is last-in, first-out and therefore
            // depth-first.
            n_2 current = (n_2) stack.n(stack.h - 1);
            if ((current.i_2 & 32) != 0) {
                for (n_2 entry = current; entry != null; entry = entry.k) {
                    if ((entry.h & 32) != 0) {
                        n_2 node = entry;
                        P.d_2 pending = null;
                        while (node != null) {
                            if (!(node instanceof d_2)) {
                                // A delegating x0.n_2 is expanded: the first matching delegate
                                // replaces node, and from the second match on, node and every
                                // further match go onto pending. With delegates A, B and C all
                                // matching, node ends up null and pending holds A, B, C.
                                if ((node.h & 32) != 0 && (node instanceof x0.n_2)) {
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
                                    // With exactly one match, the loop goes on with that delegate;
                                    // with zero or several, the next node comes from pending
                                    // through x0.f_2.f.
                                    if (count == 1) {
                                        continue;
                                    }
                                }
                                node = x0.f_2.f(pending);
                            } else {
                                d_2 localNode = (d_2) node;
                                if (localNode instanceof x0.c_2) {
                                    x0.c_2 compatNode = (x0.c_2) localNode;
                                    // A node is collected before its own provision is checked, so
                                    // a node that both reads and provides the key is still added.
                                    if ((compatNode.s instanceof O_2) && compatNode.u.contains(key)) {
                                        set.add(localNode);
                                    }
                                }
                                // A node that provides the key hides everything below it: continue
                                // outer skips the rest of this chain and the pushing of current's
                                // children.
                                if (localNode.g().r(key)) {
                                    continue outer;
                                } else {
                                    node = x0.f_2.f(pending);
                                }
                            }
                        }
                    }
                }
            }
            x0.f_2.b(stack, current);
        }
    }
}
