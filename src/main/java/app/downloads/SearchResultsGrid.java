/*
 * Fills a LazyVerticalGrid in a fixed order: the search field item, then the status message item,
 * then one GameGridItemContent per game in results. Both single items share the query state, and
 * the message item also reads loading, error and approximate. Each part gets its own
 * SelectorFunction (1, 2 and 3); the third goes into the per-game key builder rather than straight
 * to the scope.
 */
package app.downloads;

import androidx.compose.runtime.MutableState;
import app.core.SelectorFunction;
import androidx.compose.ui.focus.FocusRequester;

import java.util.List;

public final class SearchResultsGrid implements R2.c_2 {
    /**
     * Forwarded only to SearchFieldItem, where it chooses the headline size.
     */
    public final boolean large;
    /**
     * Only the search field receives this requester; the game items get null in its place.
     */
    public final FocusRequester focusRequester;
    public final MutableState query;
    public final MutableState loading;
    public final MutableState results;
    public final MutableState error;
    public final MutableState approximate;
    public final R2.c_2 onSelect;

    public SearchResultsGrid(boolean large, FocusRequester focusRequester, MutableState query, MutableState loading, MutableState results, MutableState error, MutableState approximate, R2.c_2 onSelect) {
        this.large = large;
        this.focusRequester = focusRequester;
        this.query = query;
        this.loading = loading;
        this.results = results;
        this.error = error;
        this.approximate = approximate;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object p0) {
        z.h_2 gridScope = (z.h_2) p0;
        S2.k_2.e(gridScope, "$this$LazyVerticalGrid");
        SelectorFunction searchFieldSpan = new SelectorFunction(1);
        MutableState query = this.query;
        SearchFieldItem searchField = new SearchFieldItem(this.large, this.focusRequester, query);
        z.h_2.e0(gridScope, searchFieldSpan, new V.a_2(944727939, searchField, true));
        SelectorFunction messageSpan = new SelectorFunction(2);
        MutableState results = this.results;
        SearchMessageItem message = new SearchMessageItem(this.loading, results, this.error, query, this.approximate);
        z.h_2.e0(gridScope, messageSpan, new V.a_2(-436595526, message, true));
        // The results list is read once here. Its size, keys, accessor and GameGridItemContent all share
        // this same list, so they cannot disagree on the count.
        final List list = (List) results.getValue();
        SelectorFunction itemSpan = new SelectorFunction(3);
        int size = list.size();
        // The key builder gets itemSpan, 1 and the list, and the variant-0 accessor reads the same
        // list.
        A.a0_2 itemKey = new A.a0_2(itemSpan, 1, list);
        ListItemAccessor listItemAccessor = new ListItemAccessor(0, list);
        final R2.c_2 onSelect = this.onSelect;
        // The list is passed twice and variant 1 is selected; onSelect is the only callback the
        // game items receive.
        GameGridItemContent gridContent = new GameGridItemContent(list, list, null, onSelect, 1);
        gridScope.f0(size, itemKey, listItemAccessor, new V.a_2(699646206, gridContent, true));
        return E2.o_2.a;
    }
}
