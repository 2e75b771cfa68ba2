// Stand-in for kotlin.collections.CollectionsKt (___CollectionsKt) under its R8 name (f0 = contains, j0 = last).
package F2;

import java.util.List;
import kotlin.collections.CollectionsKt;

public class o_2 {
    public static <T> boolean f0(Iterable<? extends T> iterable, T element) {
        return CollectionsKt.contains(iterable, element);
    }

    public static <T> T j0(List<? extends T> list) {
        return CollectionsKt.last(list);
    }
}
