// Stand-in for kotlin.Unit under a renamed name (INSTANCE is kotlin.Unit.INSTANCE).
package app.stdlib;

public final class Unit {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private Unit() {
    }
}
