// Stand-in for kotlin.collections.CollectionsKt under its R8 name (U = listOf); hands each call on.
package F2;

import java.util.List;
import kotlin.collections.CollectionsKt;

public class p_2 {
    @SuppressWarnings("unchecked")
    public static List U(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }
}
