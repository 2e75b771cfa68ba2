// Stand-in for kotlin.collections.CollectionsKt under its R8 name (o0 joinToString, k0 firstOrNull, j0 first); hands each call on.
package F2;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public class o_2 {
    @SuppressWarnings("unchecked")
    public static String o0(Iterable<?> items, CharSequence separator, CharSequence prefix, CharSequence postfix,
            Function1 transform, int mask) {
        return CollectionsKt.joinToString(items, separator, prefix == null ? "" : prefix, postfix == null ? "" : postfix, -1,
                "...", transform);
    }

    public static <T> T k0(List<T> list) {
        return CollectionsKt.firstOrNull(list);
    }

    public static <T> T j0(List<T> list) {
        return CollectionsKt.first(list);
    }
}
