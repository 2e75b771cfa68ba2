package v0;

import java.util.Iterator;
import java.util.Map;

public final class z_2 implements I {
    public final int a;
    public final D_2 c;
    public final int d;
    public final I e;
    public final I b;

    public z_2(I delegate, D_2 state, int index, I source, int mode) {
        this.a = mode;
        this.c = state;
        this.d = index;
        this.e = source;
        this.b = delegate;
    }

    @Override
    public final Map a() {
        switch (this.a) {
            case 0:
                return this.b.a();
            default:
                return this.b.a();
        }
    }

    @Override
    public final void b() {
        switch (this.a) {
            case 0:
                D_2 state = this.c;
                state.j = this.d;
                this.e.b();
                Iterable items = (Iterable) state.q.entrySet();
                o.F_2 predicate = new o.F_2(12, state);
                S2.k_2.e(items, "<this>");
                // Entries are removed through the iterator itself, so the entry set is changed
                // while it is being walked instead of through a separate removal pass.
                Iterator iterator = items.iterator();
                while (iterator.hasNext()) {
                    if (((Boolean) predicate.invoke(iterator.next())).booleanValue()) {
                        iterator.remove();
                    }
                }
                return;
            default:
                D_2 state2 = this.c;
                state2.i = this.d;
                this.e.b();
                // i is read again after the source's b(), so if that call changed state2.i, the
                // changed value is what a receives.
                state2.a(state2.i);
                return;
        }
    }

    @Override
    public final R2.c_2 c() {
        switch (this.a) {
            case 0:
                return this.b.c();
            default:
                return this.b.c();
        }
    }

    @Override
    public final int getHeight() {
        switch (this.a) {
            case 0:
                return this.b.getHeight();
            default:
                return this.b.getHeight();
        }
    }

    @Override
    public final int getWidth() {
        switch (this.a) {
            case 0:
                return this.b.getWidth();
            default:
                return this.b.getWidth();
        }
    }
}
