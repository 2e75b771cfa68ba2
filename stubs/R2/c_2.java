// Stand-in for kotlin.jvm.functions.Function1 under its R8 name.
package R2;

public interface c_2<P1, R> extends kotlin.jvm.functions.Function1<P1, R>, E2.c_2<R> {
}
