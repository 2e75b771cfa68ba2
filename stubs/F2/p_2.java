// Stand-in for kotlin.collections.CollectionsKt under its R8 name (T = lastIndex, U = listOf).
package F2;

import java.util.List;
import kotlin.collections.CollectionsKt;

public class p_2 {
    public static int T(List<?> list) {
        return CollectionsKt.getLastIndex(list);
    }

    @SafeVarargs
    public static <T> List<T> U(T... elements) {
        return CollectionsKt.listOf(elements);
    }
}
