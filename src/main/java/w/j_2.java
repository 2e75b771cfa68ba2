/*
 * Wraps one z_2: a forwards an event with a continuation and returns COROUTINE_SUSPENDED as it is
 * or else o_2.a, while b forwards the event through q.
 */
package w;

import E2.o_2;

import f3.A_2;
import f3.z_2;

public final class j_2 {
    public final z_2 a = A_2.a(0, 16, e3.a_2.DROP_OLDEST, 1);

    public final Object a(i event, K2.c_2 continuation) {
        Object result = this.a.a(event, continuation);
        return result == J2.a_2.COROUTINE_SUSPENDED ? result : o_2.a;
    }

    public final void b(i event) {
        this.a.q(event);
    }
}
