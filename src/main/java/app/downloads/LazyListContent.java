/*
 * Fills a lazy list scope with one item per element; variant chooses between two layouts. The row
 * form keys items through A.a0_2 with SelectorFunction(14) and draws each one through
 * GameCardContent. The column form reads a list-valued state once and draws each entry through
 * FriendListItemContent, with no keys. What each field holds depends on the variant, as the casts
 * in invoke show.
 */
package app.downloads;

import app.player.support.FriendListItemContent;
import androidx.compose.ui.focus.FocusRequester;
import app.core.SelectorFunction;

import java.util.List;

public final class LazyListContent implements R2.c_2 {
    // 0 fills a LazyRow, anything else a LazyColumn.
    public final int variant;
    /**
     * Variant 0 holds the item list here; any other variant holds a state whose value is the list.
     */
    public final Object first;
    /**
     * Variant 0 holds the selected list here; any other variant holds an X.t_2 map.
     */
    public final Object second;
    /**
     * Variant 0 holds a FocusRequester here; any other variant holds an h3.e_2 that is passed to
     * FriendListItemContent.
     */
    public final Object third;
    /**
     * Variant 0 holds the onSelect callback here; any other variant holds a String.
     */
    public final Object fourth;

    public LazyListContent(Object first, Object second, Object third, Object fourth, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object invoke(Object obj) {
        int variant = this.variant;
        y.h_2 scope = (y.h_2) obj;
        switch (variant) {
            case 0: {
                S2.k_2.e(scope, "$this$LazyRow");
                SelectorFunction selector = new SelectorFunction(14);
                List items = (List) this.first;
                int size = items.size();
                A.a0_2 itemKey = new A.a0_2(selector, 7, items);
                ListItemAccessor listItemAccessor = new ListItemAccessor(6, items);
                List selected = (List) this.second;
                FocusRequester focusRequester = (FocusRequester) this.third;
                R2.c_2 onSelect = (R2.c_2) this.fourth;
                // items is passed twice, as the first and third arguments of GameCardContent.
                GameCardContent content = new GameCardContent(items, selected, items, focusRequester, onSelect);
                scope.f0(size, itemKey, listItemAccessor, new V.a_2(-632812321, content, true));
                return E2.o_2.a;
            }
            default: {
                S2.k_2.e(scope, "$this$LazyColumn");
                N.c0_2 entries = (N.c0_2) this.first;
                // The count comes from the state's value at this call, while FriendListItemContent
                // receives the state object itself.
                int size = ((List) entries.getValue()).size();
                h3.e_2 coroutineScope = (h3.e_2) this.third;
                String text = (String) this.fourth;
                X.t_2 map = (X.t_2) this.second;
                FriendListItemContent listContent = new FriendListItemContent(entries, map, coroutineScope, text);
                V.a_2 itemContent = new V.a_2(-1115063716, listContent, true);
                scope.f0(size, null, y.o_2.h, itemContent);
                return E2.o_2.a;
            }
        }
    }
}
