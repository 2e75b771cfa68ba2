// Stand-in for kotlin.jvm.functions.Function1 under its R8 package and real class name (the R2.c_2 stand-in).
package R2;

public interface Function1<P1, R> extends c_2<P1, R> {
}
