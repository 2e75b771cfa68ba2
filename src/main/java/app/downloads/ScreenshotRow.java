/*
 * Turns game.screenshots into LazyRow items, one per entry. A single ScreenshotItem content,
 * holding the list and the expanded flag, serves every index.
 */
package app.downloads;

import java.util.List;

import androidx.compose.foundation.lazy.LazyListScope;

import kotlin.Unit;
import R2.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.data.model.Game;

/**
 * Fills a lazy row with one item per screenshot of the game.
 */
public final class ScreenshotRow implements Function1 {
    public final Game game;
    public final boolean expanded;

    public ScreenshotRow(Game game, boolean z) {
        this.game = game;
        this.expanded = z;
    }

    @Override // R2.Function1
    public final Object invoke(Object obj) {
        LazyListScope lazyListScope = (LazyListScope) obj;
        Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyRow");
        Game game = this.game;
        List list = (List) game.screenshots;
        // With a null key, LazyListScope.items keys each item by its position. ListInvoker(1,
        // list) is the content-type argument.
        lazyListScope.items(
                list.size(),
                null,
                new ListInvoker(1, list),
                new V.a_2(-632812321,
                        new ScreenshotItem(list, this.expanded),
                        true)
        );
        return Unit.INSTANCE;
    }
}
