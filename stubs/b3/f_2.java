// Stand-in for kotlin.text.StringsKt under its R8 name; hands each call on.
package b3;

import kotlin.text.StringsKt;

public class f_2 {
    public static boolean k0(String text) {
        return StringsKt.isBlank(text);
    }

    public static String y0(String text, char c) {
        return StringsKt.trimEnd(text, new char[] {c});
    }

    /** text.take(n). */
    public static String w0(int n, String text) {
        return StringsKt.take(text, n);
    }
}
