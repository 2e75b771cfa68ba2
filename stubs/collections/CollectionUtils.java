// Stand-in for kotlin.collections.CollectionsKt under its renamed name.
package collections;

import java.util.Set;
import kotlin.collections.CollectionsKt;

public final class CollectionUtils {
    public static <T> Set<T> toMutableSet(Iterable<T> items) {
        return CollectionsKt.toMutableSet(items);
    }
}
