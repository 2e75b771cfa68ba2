// Stand-in for an R8-outlined helper class (hash and string-concat helpers of Kotlin data classes, a remember helper).
package A;

public final class p_2 {
    /** Folds a string into a data-class hash: (acc + s.hashCode()) * mult. */
    public static int c(String s, int acc, int mult) {
        return (acc + s.hashCode()) * mult;
    }

    /** prefix + n: the key of a keyed list item. */
    public static String e(int n, String prefix) {
        return prefix + n;
    }

    public static String h(String a, String b) {
        return a + b;
    }

    public static String i(String a, String b, String c) {
        return a + b + c;
    }

    /** end(node), startReplaceGroup(key), rememberedValue: the next remembered slot in a group of its own. */
    public static Object d(N.p_2 composer, boolean node, int key) {
        composer.q(node);
        composer.S(key);
        return composer.I();
    }
}
