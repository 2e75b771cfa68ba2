// Stand-in for kotlin.jvm.functions.Function2 under a readable name inside its R8 package (R2.e_2).
package R2;

public interface Function2<P1, P2, R> extends e_2<P1, P2, R> {
}
