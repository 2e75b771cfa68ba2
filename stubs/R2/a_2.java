// Stand-in for kotlin.jvm.functions.Function0 under its R8 name.
package R2;

public interface a_2<R> extends kotlin.jvm.functions.Function0<R>, E2.c_2<R> {
}
