// Stand-in for kotlin.collections.CollectionsKt under its R8 name (contains, first/last helpers, drop(1), plus, toList, joinToString); hands each call on.
package F2;

import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public class o_2 {
    /** contains(element). */
    public static <T> boolean f0(Iterable<? extends T> iterable, T element) {
        return CollectionsKt.contains(iterable, element);
    }

    /** drop(1): all but the first element. */
    public static <T> List<T> g0(Iterable<T> items) {
        return CollectionsKt.drop(items, 1);
    }

    /** first(). */
    public static <T> T j0(List<T> items) {
        return CollectionsKt.first(items);
    }

    /** firstOrNull(). */
    public static <T> T k0(List<T> items) {
        return CollectionsKt.firstOrNull(items);
    }

    /** lastOrNull(). */
    public static <T> T q0(List<T> items) {
        return CollectionsKt.lastOrNull(items);
    }

    /** toList(). */
    public static <T> List<T> t0(Iterable<T> items) {
        return CollectionsKt.toList(items);
    }

    /** plus(elements). */
    public static <T> List<T> r0(Collection<T> items, Iterable<T> more) {
        return CollectionsKt.plus(items, more);
    }

    /** joinToString(separator, prefix, postfix, transform = transform); a defaults bit drops the argument at its position. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static String o0(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform,
            int defaults) {
        return CollectionsKt.joinToString(items, (defaults & 1) != 0 ? ", " : separator, (defaults & 2) != 0 ? "" : prefix,
                (defaults & 4) != 0 ? "" : postfix, -1, "...", (defaults & 32) != 0 ? null : transform);
    }
}
