// Stand-in for kotlin.collections.CollectionsKt under its R8 name (T = lastIndex, U = listOf, V = listOfNotNull, Z = throwIndexOverflow).
package F2;

import java.util.List;
import kotlin.collections.CollectionsKt;

public class p_2 {
    public static int T(List<?> list) {
        return CollectionsKt.getLastIndex(list);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static List U(Object... elements) {
        return CollectionsKt.listOf(elements);
    }

    public static <T> List<T> V(T[] items) {
        return kotlin.collections.ArraysKt.filterNotNull(items);
    }

    public static void Z() {
        CollectionsKt.throwIndexOverflow();
    }
}
