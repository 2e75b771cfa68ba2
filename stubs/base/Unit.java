// Stand-in for kotlin.Unit under its one-word-package name (INSTANCE is the one value).
package base;

public final class Unit {
    public static final Unit INSTANCE = new Unit();

    private Unit() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
