// Stand-in for kotlin.collections.EmptyList under its R8 name (f = the instance).
package F2;

import java.util.List;

public final class w_2 {
    public static final List<Object> f = kotlin.collections.CollectionsKt.emptyList();

    private w_2() {
    }
}
