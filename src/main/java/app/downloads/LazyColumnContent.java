/*
 * Fills a vertical lazy list in a fixed order: a play menu, a featured game, collections, explore
 * groups, the console section, then up to four game rows. Each section becomes a content object
 * (PlayMenuContent, ItemContent, ConsoleSectionItem or GameListComposables), wrapped in V.a_2 and
 * passed to y.h_2.e0. The last argument is 3 where no key is given and 2 where one is. Sections
 * whose data is absent are left out; the rules differ per section.
 */
package app.downloads;

import kotlin.collections.CollectionsKt;
import app.core.LoadState;
import androidx.compose.ui.focus.FocusRequester;
import app.data.model.GameCollection;
import app.data.model.Game;
import java.util.Iterator;
import java.util.List;

public final class LazyColumnContent implements R2.c_2 {
    public final List games;
    public final LoadState collectionsState;
    public final LoadState exploreState;
    public final LoadState recentGamesState;
    public final LoadState newGamesState;
    public final LoadState moreGamesState;
    public final float spacing;
    public final boolean wideLayout;
    public final R2.c_2 onGameClick;
    public final R2.a_2 onPrimaryAction;
    public final R2.a_2 onSecondaryAction;
    public final FocusRequester focusRequester;
    public final R2.e_2 featuredAction;
    public final float itemWidth;
    public final List consoles;
    public final R2.c_2 onConsoleClick;

    /**
     * Every field is set once here and only read in invoke. games must not be null, because invoke
     * calls size() on it.
     */
    public LazyColumnContent(List games, LoadState collectionsState, LoadState exploreState,
            LoadState recentGamesState, LoadState newGamesState, LoadState moreGamesState, float spacing,
            boolean wideLayout, R2.c_2 onGameClick, R2.a_2 onPrimaryAction, R2.a_2 onSecondaryAction,
            FocusRequester focusRequester, R2.e_2 featuredAction, float itemWidth, List consoles, R2.c_2 onConsoleClick) {
        this.games = games;
        this.collectionsState = collectionsState;
        this.exploreState = exploreState;
        this.recentGamesState = recentGamesState;
        this.newGamesState = newGamesState;
        this.moreGamesState = moreGamesState;
        this.spacing = spacing;
        this.wideLayout = wideLayout;
        this.onGameClick = onGameClick;
        this.onPrimaryAction = onPrimaryAction;
        this.onSecondaryAction = onSecondaryAction;
        this.focusRequester = focusRequester;
        this.featuredAction = featuredAction;
        this.itemWidth = itemWidth;
        this.consoles = consoles;
        this.onConsoleClick = onConsoleClick;
    }

    @Override
    public final Object invoke(Object obj) {
        y.h_2 lazyListScope = (y.h_2) obj;
        S2.k_2.e(lazyListScope, "$this$LazyColumn");
        R2.a_2 onPrimaryAction = this.onPrimaryAction;
        R2.a_2 onSecondaryAction = this.onSecondaryAction;
        float spacing = this.spacing;
        boolean wideLayout = this.wideLayout;
        R2.c_2 onGameClick = this.onGameClick;
        PlayMenuContent menuContent = new PlayMenuContent(spacing, wideLayout, onGameClick, onPrimaryAction, onSecondaryAction);
        y.h_2.e0(lazyListScope, null, new V.a_2(906250004, menuContent, true), 3);
        List list = this.games;
        // The first game, if any, is shown as the featured entry
        Game featured = (Game) CollectionsKt.firstOrNull(list);
        FocusRequester focusRequester = this.focusRequester;
        // An empty games list adds no featured entry. The same list later goes to the console
        // section and, if it holds more than one game, to its own row.
        if (featured != null) {
            R2.e_2 featuredAction = this.featuredAction;
            PlayMenuContent featuredContent = new PlayMenuContent(spacing, featured, wideLayout, focusRequester, featuredAction);
            y.h_2.e0(lazyListScope, null, new V.a_2(1312342097, featuredContent, true), 3);
        }
        // A null collections value falls back to F2.w_2.f, the same fallback the explore loop
        // uses.
        Iterable collections = (List) collectionsState.data.getValue();
        Iterable emptyList = F2.w_2.f;
        Iterator it = (collections == null ? emptyList : collections).iterator();
        float width;
        while (true) {
            boolean hasNext = it.hasNext();
            // width is read before the break, so it holds itemWidth after the loop even with no
            // collections. The explore and game-row sections below depend on that.
            width = this.itemWidth;
            if (!hasNext) {
                break;
            }
            GameCollection collection = (GameCollection) it.next();
            // Collection keys are built from the collection id and the tag "col", so they follow
            // the collection rather than its position.
            String key = A.p_2.e(collection.id, "col");
            ItemContent itemContent = new ItemContent(collection, width, spacing, onGameClick, 0);
            y.h_2.e0(lazyListScope, key, new V.a_2(-1765600736, itemContent, true), 2);
        }
        Iterable explore = (List) exploreState.data.getValue();
        int i = 0;
        for (Object item : explore != null ? explore : emptyList) {
            int i2 = i + 1;
            // If the counter overflows past Integer.MAX_VALUE it turns negative. The loop then
            // calls F2.p_2.Z and throws instead of using a negative position.
            if (i < 0) {
                F2.p_2.Z();
                throw null;
            }
            GameCollection collection = (GameCollection) item;
            // Explore keys are built from the position and the tag "exp"; for the third group i is
            // 2.
            String key = A.p_2.e(i, "exp");
            ItemContent itemContent = new ItemContent(collection, width, spacing, onGameClick, 1);
            y.h_2.e0(lazyListScope, key, new V.a_2(1579981366, itemContent, true), 2);
            i = i2;
        }
        List consoles = this.consoles;
        R2.c_2 onConsoleClick = this.onConsoleClick;
        ConsoleSectionItem consoleSection = new ConsoleSectionItem(spacing, wideLayout, consoles, list, onConsoleClick, focusRequester);
        y.h_2.e0(lazyListScope, null, new V.a_2(-1840553653, consoleSection, true), 3);
        // A single game appears only as the featured entry. With two or more games, the whole
        // list, featured game included, also gets a row of kind 2.
        if (list.size() > 1) {
            GameListComposables gameList = new GameListComposables(list, width, spacing, onGameClick, 2);
            y.h_2.e0(lazyListScope, null, new V.a_2(-691433617, gameList, true), 3);
        }
        List recentGames = (List) this.recentGamesState.data.getValue();
        if (recentGames != null) {
            // Recent and new games are added only when present and non-empty. An empty list is
            // turned into null so that both cases skip the row.
            if (recentGames.isEmpty()) {
                recentGames = null;
            }
            if (recentGames != null) {
                GameListComposables gameList = new GameListComposables(recentGames, width, spacing, onGameClick, 3);
                y.h_2.e0(lazyListScope, null, new V.a_2(-90065864, gameList, true), 3);
            }
        }
        List newGames = (List) newGamesState.data.getValue();
        if (newGames != null) {
            if (newGames.isEmpty()) {
                newGames = null;
            }
            if (newGames != null) {
                GameListComposables gameList = new GameListComposables(newGames, width, spacing, onGameClick, 0);
                y.h_2.e0(lazyListScope, null, new V.a_2(2053418297, gameList, true), 3);
            }
        }
        List moreGames = (List) moreGamesState.data.getValue();
        // Unlike the two rows above, this one is added even for an empty, non-null list.
        if (moreGames != null) {
            GameListComposables gameList = new GameListComposables(moreGames, width, spacing, onGameClick, 1);
            y.h_2.e0(lazyListScope, null, new V.a_2(-98064838, gameList, true), 3);
        }
        return E2.o_2.a;
    }
}
