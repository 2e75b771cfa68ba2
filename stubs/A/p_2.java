// Stand-in for an R8-outlined helper class (hash and string-concat helpers of Kotlin data classes, the remember of a keyed group).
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

    /** The string concat helper: s + i. */
    public static String e(int i, String s) {
        return s + i;
    }

    /** Ends the current replace group, starts one with key and returns the remembered value (l_2.a when empty). */
    public static Object d(N.p_2 composer, boolean node, int key) {
        composer.q(node);
        composer.S(key);
        return composer.I();
    }
}
