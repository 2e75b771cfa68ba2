// Stand-in for kotlin.text.StringsKt (StringsJVM) under its R8 name (Z = startsWith, a0 = toIntOrNull).
package b3;

import kotlin.text.StringsKt;

public class m_2 {
    public static boolean Z(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static Integer a0(String text) {
        return StringsKt.toIntOrNull(text);
    }
}
