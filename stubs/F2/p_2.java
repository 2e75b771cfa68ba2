// Stand-in for kotlin.collections.CollectionsKt__CollectionsKt under its R8 name (U = listOf(vararg), Z = throwIndexOverflow).
package F2;

import java.util.List;
import kotlin.collections.CollectionsKt;

public class p_2 {
    @SafeVarargs
    public static <T> List<T> U(T... elements) {
        return CollectionsKt.listOf(elements);
    }

    public static void Z() {
        CollectionsKt.throwIndexOverflow();
    }
}
