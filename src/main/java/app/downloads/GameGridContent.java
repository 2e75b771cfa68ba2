/*
 * Runs as the content lambda of a vertical lazy grid and feeds every cell from one games list. The
 * key lambda, the content-type accessor and the cell builder all read that list, and the cell
 * builder also receives focusRequester and onSelect. The LoadState reaches only the status item.
 */
package app.downloads;

import java.util.List;
import androidx.compose.ui.focus.FocusRequester;

import app.core.LoadState;
import app.core.SelectorFunction;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Fills the favorites grid. The header always comes first, the FavoritesItemContent status item is added only
 * for an empty list, and then one cell follows per game.
 */
public final class GameGridContent implements Function1 {
    public final List games;
    public final boolean wide;
    public final LoadState state;
    public final FocusRequester focusRequester;
    public final Function1 onSelect;

    public GameGridContent(List games, boolean wide, LoadState state, FocusRequester focusRequester, Function1 onSelect) {
        this.games = games;
        this.wide = wide;
        this.state = state;
        this.focusRequester = focusRequester;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object obj) {
        z.h_2 LazyVerticalGrid = (z.h_2) obj;
        Intrinsics.checkNotNullParameter(LazyVerticalGrid, "$this$LazyVerticalGrid");
        SelectorFunction span = new SelectorFunction(10);
        z.h_2.e0(LazyVerticalGrid, span, new V.a_2(1913945611, new FavoritesHeaderItem(this.wide), true));
        List list = this.games;
        // With an empty list the status item is added, and the later grid call receives a size of
        // 0.
        if (list.isEmpty()) {
            SelectorFunction span2 = new SelectorFunction(11);
            z.h_2.e0(LazyVerticalGrid, span2, new V.a_2(-112154842, new FavoritesItemContent(this.state, 0), true));
        }
        SelectorFunction span3 = new SelectorFunction(12);
        int size = list.size();
        A.a0_2 keyAction = new A.a0_2(span3, 5, list);
        ListItemAccessor contentType = new ListItemAccessor(4, list);
        // games is passed as both list arguments, and onSelect is wrapped as a method reference.
        GameGridItemContent function = new GameGridItemContent(list, list, this.focusRequester, this.onSelect::invoke, 1);
        LazyVerticalGrid.f0(size, keyAction, contentType, new V.a_2(699646206, function, true));
        return Unit.INSTANCE;
    }
}
