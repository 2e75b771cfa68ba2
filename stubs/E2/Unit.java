// Stand-in for kotlin.Unit under a readable name inside its R8 package (INSTANCE is kotlin.Unit.INSTANCE).
package E2;

public final class Unit {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private Unit() {
    }
}
