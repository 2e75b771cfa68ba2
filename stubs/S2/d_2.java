// Stand-in for kotlin.jvm.internal.ClassReference under its R8 name (a = getJClass).
package S2;

public interface d_2 {
    Class<?> a();
}
