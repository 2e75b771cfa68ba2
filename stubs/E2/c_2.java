// Stand-in for kotlin.Function (the supertype of every function type) under its R8 name.
package E2;

public interface c_2<R> extends kotlin.Function<R> {
}
