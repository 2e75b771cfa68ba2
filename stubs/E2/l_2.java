// Stand-in for kotlin.Lazy under its R8 name (p0.c_2.y makes one).
package E2;

public interface l_2<T> extends kotlin.Lazy<T> {
}
