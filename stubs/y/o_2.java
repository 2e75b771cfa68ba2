// Stand-in for the default contentType lambda of LazyListScope.items ({ null }) under its R8 name.
package y;

import kotlin.jvm.functions.Function1;

public final class o_2 {
    public static final Function1<Integer, Object> h = index -> null;

    private o_2() {
    }
}
