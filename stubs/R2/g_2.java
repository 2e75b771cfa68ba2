// Stand-in for kotlin.jvm.functions.Function4 under its R8 name.
package R2;

public interface g_2<P1, P2, P3, P4, R> extends kotlin.jvm.functions.Function4<P1, P2, P3, P4, R>, E2.c_2<R> {
}
