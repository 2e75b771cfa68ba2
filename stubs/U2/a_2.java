// Stand-in for kotlin.collections.ArraysKt under its R8 name (c0 = toList).
package U2;

import java.util.List;
import kotlin.collections.ArraysKt;

public class a_2 {
    public static <T> List<T> c0(T[] array) {
        return ArraysKt.toList(array);
    }
}
