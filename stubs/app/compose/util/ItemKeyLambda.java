// Stand-in for the item-key lambda of LazyListScope/LazyGridScope.items(list, key) (R8-merged) under a renamed name.
package app.compose.util;

import java.util.List;
import kotlin.jvm.functions.Function1;

/** key(index) = selector(list[index]); which is R8's merged-lambda id. */
@SuppressWarnings({"rawtypes", "unchecked"})
public class ItemKeyLambda implements Function1<Integer, Object> {
    private final Function1 selector;
    private final List list;

    public ItemKeyLambda(Function1 selector, int which, Object list) {
        this.selector = selector;
        this.list = (List) list;
    }

    @Override
    public Object invoke(Integer index) {
        return selector.invoke(list.get(index));
    }
}
