// Stand-in for kotlin.collections.ArraysKt under its R8 name (r0 = joinToString with a transform, t0 = toList).
package F2;

import kotlin.collections.ArraysKt;
import java.util.List;
import kotlin.jvm.functions.Function1;

public class l_2 {
    public static String r0(byte[] bytes, Function1<? super Byte, ? extends CharSequence> transform) {
        return ArraysKt.joinToString(bytes, "", "", "", -1, "...", transform);
    }

    public static <T> List<T> t0(T[] array) {
        return ArraysKt.toList(array);
    }
}
