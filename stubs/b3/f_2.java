// Stand-in for kotlin.text.StringsKt under its R8 name; hands each call on.
package b3;

import kotlin.text.StringsKt;

public class f_2 {
    public static boolean k0(String text) {
        return StringsKt.isBlank(text);
    }

    /** removePrefix(prefix). */
    public static String p0(String text, String prefix) {
        return StringsKt.removePrefix(text, prefix);
    }

    /** take(n). */
    public static String w0(int n, String text) {
        return StringsKt.take(text, n);
    }

    /** trim(). */
    public static CharSequence x0(String text) {
        return StringsKt.trim(text);
    }

    public static String y0(String text, char c) {
        return StringsKt.trimEnd(text, new char[] {c});
    }
}
