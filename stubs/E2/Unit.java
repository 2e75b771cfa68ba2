// Stand-in for kotlin.Unit under its R8 package and real class name (INSTANCE = E2.o_2.a).
package E2;

public final class Unit {
    public static final o_2 INSTANCE = o_2.a;

    private Unit() {
    }
}
