/*
 * Fills a horizontal lazy list. Kind 0 treats items as a List of games; any other kind treats it
 * as a GameGroup and uses its games list. In both cases it gives lazyListScope.f0 the list size,
 * an A.a0_2 key selector around a SelectorFunction, a ListItemAccessor and a LazyItemContent of
 * matching kind. All of these share the same list.
 */
package app.downloads;

import app.core.SelectorFunction;
import app.data.model.GameGroup;
import java.util.List;

public final class LazyRowContent implements R2.c_2 {
    public final int kind;
    public final Object items;
    public final float width;
    public final R2.c_2 onSelect;

    /**
     * items is an Object so one class can carry either shape. If it does not match kind, invoke
     * throws a ClassCastException.
     */
    public LazyRowContent(Object obj, float f, R2.c_2 function1, int i) {
        this.kind = i;
        this.items = obj;
        this.width = f;
        this.onSelect = function1;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        y.h_2 lazyListScope = (y.h_2) obj;
        switch (kind) {
            case 0: {
                S2.k_2.e(lazyListScope, "$this$LazyRow");
                SelectorFunction selectorFunction = new SelectorFunction(13);
                List list = (List) this.items;
                int size = list.size();
                A.a0_2 keySelector = new A.a0_2(selectorFunction, 6, list);
                ListItemAccessor contentType = new ListItemAccessor(5, list);
                LazyItemContent itemContent = new LazyItemContent(list, width, onSelect, 0);
                lazyListScope.f0(size, keySelector, contentType, new V.a_2(-632812321, itemContent, true));
                return E2.o_2.a;
            }
            default: {
                S2.k_2.e(lazyListScope, "$this$LazyRow");
                // The group's games field is cast to List at each use, so it must hold a List.
                Object games = ((GameGroup) this.items).games;
                SelectorFunction selectorFunction2 = new SelectorFunction(16);
                int size2 = ((List) games).size();
                A.a0_2 keySelector2 = new A.a0_2(selectorFunction2, 9, games);
                ListItemAccessor contentType2 = new ListItemAccessor(2, (List) games);
                LazyItemContent itemContent2 = new LazyItemContent((List) games, width, onSelect, 1);
                lazyListScope.f0(size2, keySelector2, contentType2, new V.a_2(-632812321, itemContent2, true));
                return E2.o_2.a;
            }
        }
    }
}
