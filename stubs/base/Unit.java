// Stand-in for kotlin.Unit under a one-word-package name (what Java lambda classes return).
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
