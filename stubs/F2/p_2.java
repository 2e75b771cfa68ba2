// Stand-in for kotlin.collections.CollectionsKt (listOf, listOfNotNull) under its R8 name (U, V).
package F2;

import java.util.List;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

public class p_2 {
    public static <T> List<T> U(T[] items) {
        return ArraysKt.asList(items);
    }

    public static <T> List<T> V(T[] items) {
        return ArraysKt.filterNotNull(items);
    }
}
