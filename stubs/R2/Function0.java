// Stand-in for kotlin.jvm.functions.Function0 under a readable name inside its R8 package (R2.a_2).
package R2;

public interface Function0<R> extends a_2<R> {
}
