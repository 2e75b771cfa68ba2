/*
 * Turns game.recommended into LazyRow items, with the item count taken from the list size. A
 * single GameCardItem content, holding the list, the expanded flag and onGameClick, serves every
 * index. The list is read once per call, so the count and every helper share the same list object.
 */
package app.downloads;

import java.util.List;

import androidx.compose.foundation.lazy.LazyListScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.core.SelectorFunction;
import app.data.model.Game;

/**
 * Fills a lazy row with the game's recommended entries. The click handler goes to every card.
 */
public final class RecommendedRow implements R2.Function1 {
    public final Game game;
    public final boolean expanded;
    public final Function1 onGameClick;

    public RecommendedRow(Game game, boolean z, Function1 function1) {
        this.game = game;
        this.expanded = z;
        this.onGameClick = function1;
    }

    @Override // R2.Function1
    public final Object invoke(Object obj) {
        LazyListScope lazyListScope = (LazyListScope) obj;
        Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyRow");
        // recommended is cast to List, and an empty list yields zero items.
        List list = (List) this.game.recommended;
        V.a_2 composableLambdaImpl = new V.a_2(-632812321, new GameCardItem(list, this.expanded, this.onGameClick), true);
        SelectorFunction selectorFunction = new SelectorFunction(15);
        int size = list.size();
        // Unlike ScreenshotRow, items here get keys from SelectorFunction(15) over the same list.
        A.a0_2 itemKeyProvider = new A.a0_2(selectorFunction, 8, list);
        ListInvoker listInvoker = new ListInvoker(0, list);
        // In LazyListScope.items, the second argument supplies item keys and the third supplies
        // content types. ListInvoker(0, list) therefore sets each index's content type.
        lazyListScope.items(
                size,
                itemKeyProvider,
                listInvoker,
                composableLambdaImpl
        );
        return Unit.INSTANCE;
    }
}
