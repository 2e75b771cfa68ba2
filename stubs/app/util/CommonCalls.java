// Stand-in for R8-outlined helpers (string concat, data-class hash, remember in a new group) under a renamed name.
package app.util;

import N.p_2;

public final class CommonCalls {
    private CommonCalls() {
    }

    /** prefix + i, e.g. "juego:" + 7. */
    public static String prefixed(int i, String prefix) {
        return prefix + i;
    }

    /** (acc + s.hashCode()) * mult, as A.p_2.c. */
    public static int hashCombine(String s, int acc, int mult) {
        return A.p_2.c(s, acc, mult);
    }

    /** sb + value + suffix. */
    public static String finishString(StringBuilder sb, String value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    /** Closes the current replace group, opens one under key and reads its slot, as A.p_2.d. */
    public static Object rememberWithKey(p_2 composer, boolean node, int key) {
        return A.p_2.d(composer, node, key);
    }
}
