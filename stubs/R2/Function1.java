// Stand-in for kotlin.jvm.functions.Function1 under a readable name inside its R8 package (R2.c_2).
package R2;

public interface Function1<P1, R> extends c_2<P1, R> {
}
