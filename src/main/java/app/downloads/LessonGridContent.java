package app.downloads;

import E2.Unit;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.focus.FocusRequester;
import R2.Function1;
import S2.Intrinsics;
import app.core.LoadState;
import app.core.SelectorFunction;

/**
 * Grid order is fixed: summary header, then the empty item if there is one, then the list items,
 * then the loading placeholder.
 */
public final class LessonGridContent implements Function1 {
    public final SnapshotStateList items;
    public final String title;
    public final boolean selectable;
    public final LoadState header;
    public final N.g0_2 selectedIndex;
    public final N.g0_2 scrollPosition;
    public final N.c0_2 showEmpty;
    public final N.g0_2 emptyCount;
    public final N.c0_2 loading;
    public final FocusRequester modifier;
    public final Function1 onItemClick;

    public LessonGridContent(SnapshotStateList items, String title, boolean selectable, LoadState header, N.g0_2 selectedIndex, N.g0_2 scrollPosition, N.c0_2 showEmpty, N.g0_2 emptyCount, N.c0_2 loading, FocusRequester modifier, Function1 onItemClick) {
        this.items = items;
        this.title = title;
        this.selectable = selectable;
        this.header = header;
        this.selectedIndex = selectedIndex;
        this.scrollPosition = scrollPosition;
        this.showEmpty = showEmpty;
        this.emptyCount = emptyCount;
        this.loading = loading;
        this.modifier = modifier;
        this.onItemClick = onItemClick;
    }

    @Override // R2.Function1
    public final Object invoke(Object obj) {
        z.h_2 lazyGridScope = (z.h_2) obj;
        Intrinsics.checkNotNullParameter(lazyGridScope, "$this$LazyVerticalGrid");
        // The summary header is added even when the list is empty or loading.
        z.h_2.e0(lazyGridScope, new SelectorFunction(4), new V.a_2(-1560676565, new GameSummaryItem(this.title, this.selectable, this.header, this.selectedIndex, this.scrollPosition), true));
        SnapshotStateList itemList = this.items;
        // The empty item appears only for an empty list. It receives the loading state itself, so
        // it can reflect loading there.
        if (itemList.isEmpty()) {
            z.h_2.e0(lazyGridScope, new SelectorFunction(5), new V.a_2(-1544177018, new GameListItemContent(this.showEmpty, this.scrollPosition, this.emptyCount, this.loading), true));
        }
        // The count comes from the list size, so an empty list adds no items here.
        lazyGridScope.f0(itemList.size(), new A.a0_2(new SelectorFunction(6), 3, itemList), new ListItemAccessor(2, itemList), new V.a_2(699646206, new AccountItemContent(itemList, itemList, this.modifier, this.onItemClick, 0), true));
        // The placeholder needs both loading and a non-empty list. Loading with no items shows
        // only the empty item, not both.
        if (((Boolean) this.loading.getValue()).booleanValue() && !itemList.isEmpty()) {
            z.h_2.e0(lazyGridScope, new SelectorFunction(7), NetworkComposables.placeholderContent);
        }
        return Unit.INSTANCE;
    }
}
