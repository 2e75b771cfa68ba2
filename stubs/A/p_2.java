// Stand-in for an R8-outlined helper class (hash and string-concat helpers of Kotlin data classes).
package A;

public final class p_2 {
    /** Folds a string into a data-class hash: (acc + s.hashCode()) * mult. */
    public static int c(String s, int acc, int mult) {
        return (acc + s.hashCode()) * mult;
    }

    public static String h(String a, String b) {
        return a + b;
    }

    public static String i(String a, String b, String c) {
        return a + b + c;
    }

    public static String e(int n, String prefix) {
        return prefix + n;
    }
}
