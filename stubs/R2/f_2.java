// Stand-in for kotlin.jvm.functions.Function3 under its R8 name, whose invoke R8 renamed b.
package R2;

import kotlin.jvm.functions.Function3;

public interface f_2<P1, P2, P3, R> extends Function3<P1, P2, P3, R>, E2.c_2<R> {
    R b(P1 first, P2 second, P3 third);

    @Override
    default R invoke(P1 first, P2 second, P3 third) {
        return b(first, second, third);
    }
}
