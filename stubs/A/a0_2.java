// Stand-in for an R8-merged lambda class (selector, mode, list); modes 4 and 8, the lazy-list item keys, give
// selector(list[index]).
package A;

import java.util.List;
import kotlin.jvm.functions.Function1;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class a0_2 implements Function1 {
    public final Object first;
    public final int mode;
    public final Object second;

    public a0_2(Object first, int mode, Object second) {
        this.first = first;
        this.mode = mode;
        this.second = second;
    }

    @Override
    public Object invoke(Object index) {
        return ((Function1) first).invoke(((List) second).get(((Number) index).intValue()));
    }
}
