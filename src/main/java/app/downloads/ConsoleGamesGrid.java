/*
 * Fills a lazy vertical grid for a game list. A summary entry built from title, isTv, categories,
 * category and total is passed to the grid scope first. A state entry built from error, total,
 * retries and loading follows, but only while the list is empty. One entry per list item comes
 * next, each content getting the same list, focusRequester and onItemClick. A placeholder entry is
 * added last, only while loading is true and the list has items.
 */
package app.downloads;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.focus.FocusRequester;
import R2.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.core.LoadState;
import app.core.SelectorFunction;

public final class ConsoleGamesGrid implements Function1 {
    public final SnapshotStateList items;
    public final String title;
    public final boolean isTv;
    public final LoadState categories;
    public final N.g0_2 category;
    public final N.g0_2 total;
    public final MutableState error;
    public final N.g0_2 retries;
    public final MutableState loading;
    public final FocusRequester focusRequester;
    public final Function1 onItemClick;

    public ConsoleGamesGrid(SnapshotStateList items, String title, boolean isTv, LoadState categories, N.g0_2 category, N.g0_2 total, MutableState error, N.g0_2 retries, MutableState loading, FocusRequester focusRequester, Function1 onItemClick) {
        this.items = items;
        this.title = title;
        this.isTv = isTv;
        this.categories = categories;
        this.category = category;
        this.total = total;
        this.error = error;
        this.retries = retries;
        this.loading = loading;
        this.focusRequester = focusRequester;
        this.onItemClick = onItemClick;
    }

    @Override // R2.Function1
    public final Object invoke(Object obj) {
        z.h_2 lazyGridScope = (z.h_2) obj;
        Intrinsics.checkNotNullParameter(lazyGridScope, "$this$LazyVerticalGrid");
        z.h_2.e0(lazyGridScope, new SelectorFunction(4), new V.a_2(-1560676565, new GameSummaryItem(this.title, this.isTv, this.categories, this.category, this.total), true));
        SnapshotStateList itemList = this.items;
        // With an empty list, only the summary and the state entry appear. The placeholder at the
        // end also needs items, so it never shows together with the state entry.
        if (itemList.isEmpty()) {
            z.h_2.e0(lazyGridScope, new SelectorFunction(5), new V.a_2(-1544177018, new GameListItemContent(this.error, this.total, this.retries, this.loading), true));
        }
        // The entry count is the list size at this call. The same list object goes to all four
        // helper objects, so they all index one source.
        lazyGridScope.f0(itemList.size(), new A.a0_2(new SelectorFunction(6), 3, itemList), new ListItemAccessor(2, itemList), new V.a_2(699646206, new GameGridItemContent(itemList, itemList, this.focusRequester, this.onItemClick, 0), true));
        // loading must hold a Boolean, since its value is cast before the test.
        if (((Boolean) this.loading.getValue()).booleanValue() && !itemList.isEmpty()) {
            z.h_2.e0(lazyGridScope, new SelectorFunction(7), NetworkComposables.placeholderContent);
        }
        return Unit.INSTANCE;
    }
}
