/*
 * Fills a lazy column that always starts with an online-play card. After it comes exactly one of
 * three things, depending on the LoadState data. While the data is null, a status item is added.
 * An empty list adds the shared empty-list item. Otherwise one item is added for each GameGroup.
 */
package app.downloads;

import java.util.List;

import androidx.compose.ui.focus.FocusRequester;

import app.core.LoadState;
import app.data.model.GameGroup;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class GameListContent implements Function1 {
    public final LoadState state;
    public final float spacing;
    public final boolean expanded;
    public final FocusRequester focusRequester;
    public final Function0 onAction;
    public final float width;
    public final Function1 onSelect;

    public GameListContent(LoadState state, float spacing, boolean expanded, FocusRequester focusRequester, Function0 onAction, float width, Function1 onSelect) {
        this.state = state;
        this.spacing = spacing;
        this.expanded = expanded;
        this.focusRequester = focusRequester;
        this.onAction = onAction;
        this.width = width;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object obj) {
        y.h_2 LazyColumn = (y.h_2) obj;
        Intrinsics.checkNotNullParameter(LazyColumn, "$this$LazyColumn");
        y.h_2.e0(LazyColumn, null, new V.a_2(636803583, new OnlinePlayItem(this.spacing, this.expanded, this.focusRequester, this.onAction), true), 3);
        // The cast is unchecked, so the loop throws ClassCastException if an element is not a
        // GameGroup.
        List<GameGroup> list = (List) this.state.data.getValue();
        if (list == null) {
            y.h_2.e0(LazyColumn, null, new V.a_2(-1169251430, new FavoritesItemContent(this.state, 1), true), 3);
        } else if (list.isEmpty()) {
            y.h_2.e0(LazyColumn, null, OnlineEmptySingletons.emptyListItem, 3);
        } else {
            for (GameGroup group : list) {
                // Each group's id is its item key. onSelect must also be an R2.c_2, or the cast
                // fails when this runs.
                y.h_2.e0(LazyColumn, group.id, new V.a_2(-952162008, new ItemContent(this.spacing, group, this.width, (R2.c_2) this.onSelect), true), 2);
            }
        }
        return Unit.INSTANCE;
    }
}
