// Stand-in for kotlin.jvm.internal.ClassBasedDeclarationContainer under its R8 name (a = getJClass).
package S2;

public interface e_2 {
    Class<?> a();
}
