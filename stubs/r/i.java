// Stand-in for an R8-outlined hash helper of Kotlin data classes.
package r;

public final class i {
    /** (acc + Integer.hashCode(x)) * mult. */
    public static int a(int x, int acc, int mult) {
        return (acc + Integer.hashCode(x)) * mult;
    }
}
