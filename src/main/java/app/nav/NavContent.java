/*
 * Renders the screen for one route inside a composition. The branch is picked by comparing route
 * with the shared route instances and then by testing its type. A branch that needs a navigation
 * callback reads a cached object from composer. On the N.l_2.a empty value it builds an
 * AddItemAction or ResetNavAction over items and stores it with c0. It then hands that callback,
 * plus the shared content, action, onSelect, onChange and footer functions, to the screen
 * composable. The callbacks push or reset entries in items.
 */
package app.nav;

import app.favorites.FavoritesListKt;
import app.home.HomeScreenKt;
import app.juegos.GameUtils;
import app.online.OnlineScreenKt;
import app.screens.DownloadsScreenKt;
import app.screens.AccountScreensKt;
import app.search.SearchScreenKt;
import app.util.CommonCalls;
import paging.ConsoleScreenKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import N.W_2;
import N.p_2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import X.q_2;

public final class NavContent implements Function2 {

    public final q_2 items;
    public final Route route;
    public final Function2 footer;
    public final Function0 action;
    public final Function1 onChange;
    public final Function1 onSelect;
    public final Function2 content;


    public NavContent(Route route, Function2 content, Function0 action, Function1 onSelect, Function1 onChange, Function2 footer, q_2 items) {
        this.route = route;
        this.content = content;
        this.action = action;
        this.onSelect = onSelect;
        this.onChange = onChange;
        this.footer = footer;
        this.items = items;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Function1 openGame;
        p_2 composer = (p_2) obj;
        // Rendering is skipped in favor of composer.N() only when the low two bits of the second
        // argument equal 2 and composer.z() returns true; e.g. 2 with z() true skips, while 3
        // always renders.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.z()) {
            composer.N();
        } else {
            Route route = this.route;
            // Shared routes are matched with Intrinsics.areEqual, which defers to their type-only
            // equals, so any Home instance takes this branch.
            if (Intrinsics.areEqual(route, Home.HOME)) {
                // Every branch opens with composer.S and a branch-specific key and closes with a
                // matching composer.q(false); each nested S around a cached callback gets its own
                // q(false) before the screen call.
                composer.S(1380551250);
                composer.S(1380551904);
                Object cached = composer.I();
                W_2 empty = N.l_2.a;
                if (cached == empty) {
                    // classId 0 makes this the console callback: invoking it with a data-model
                    // Console pushes a nav Console route.
                    cached = new AddItemAction(this.items, 0);
                    composer.c0(cached);
                }
                Function1 openConsole = (Function1) cached;
                // The next two callbacks come through CommonCalls.rememberWithKey with their own
                // keys and are checked against the same empty value before being built and stored.
                Object rememberWithKey = CommonCalls.rememberWithKey(composer, false, 1380553616);
                if (rememberWithKey == empty) {
                    rememberWithKey = new AddItemAction(this.items, 1);
                    composer.c0(rememberWithKey);
                }
                openGame = (Function1) rememberWithKey;
                Object rememberWithKey2 = CommonCalls.rememberWithKey(composer, false, 1380556240);
                if (rememberWithKey2 == empty) {
                    // ResetNavAction with classId 2 pushes the Downloads route onto items.
                    rememberWithKey2 = new ResetNavAction(this.items, 2);
                    composer.c0(rememberWithKey2);
                }
                composer.q(false);
                HomeScreenKt.HomeScreen(openConsole, openGame, this.content, this.action, (Function0) rememberWithKey2, composer, 24630);
                composer.q(false);
            } else if (Intrinsics.areEqual(route, Search.SEARCH)) {
                composer.S(1380558280);
                composer.S(1380558992);
                Object cached2 = composer.I();
                if (cached2 == N.l_2.a) {
                    cached2 = new AddItemAction(this.items, 2);
                    composer.c0(cached2);
                }
                composer.q(false);
                SearchScreenKt.SearchScreen((Function1) cached2, composer, 6);
                composer.q(false);
            } else if (Intrinsics.areEqual(route, Favorites.FAVORITES)) {
                composer.S(1380561131);
                composer.S(1380561936);
                Object cached3 = composer.I();
                if (cached3 == N.l_2.a) {
                    cached3 = new AddItemAction(this.items, 3);
                    composer.c0(cached3);
                }
                composer.q(false);
                FavoritesListKt.FavoritesList((Function1) cached3, composer, 6);
                composer.q(false);
            } else if (Intrinsics.areEqual(route, Profile.PROFILE)) {
                composer.S(1380563940);
                AccountScreensKt.ProfileScreen(composer, 0);
                composer.q(false);
            } else if (Intrinsics.areEqual(route, Downloads.DOWNLOADS)) {
                composer.S(1380565662);
                // Downloads receives onSelect directly rather than a callback over items.
                DownloadsScreenKt.DownloadsScreen(this.onSelect, false, composer, 0, 2);
                composer.q(false);
            } else if (Intrinsics.areEqual(route, Online.ONLINE)) {
                composer.S(1380568125);
                composer.S(1380568816);
                Object cached4 = composer.I();
                if (cached4 == N.l_2.a) {
                    cached4 = new AddItemAction(this.items, 4);
                    composer.c0(cached4);
                }
                composer.q(false);
                OnlineScreenKt.OnlineScreen((Function1) cached4, this.action, composer, 6);
                composer.q(false);
            } else if (Intrinsics.areEqual(route, Settings.SETTINGS)) {
                composer.S(1380571676);
                composer.S(1380572419);
                Object cached5 = composer.I();
                if (cached5 == N.l_2.a) {
                    // classId 3 takes ResetNavAction's default path: it clears ResultCache and
                    // items and pushes Login(null), e.g. [Home, Settings] becomes [Login(null)].
                    cached5 = new ResetNavAction(this.items, 3);
                    composer.c0(cached5);
                }
                composer.q(false);
                AccountScreensKt.SettingsScreen((Function0) cached5, composer, 6);
                composer.q(false);
            } else if (route instanceof Console) {
                composer.S(1380578179);
                // Console and Game carry data, so they are matched by type and their fields are
                // passed to the screen.
                String consoleId = ((Console) route).consoleId;
                composer.S(1380579728);
                Object cached6 = composer.I();
                if (cached6 == N.l_2.a) {
                    cached6 = new AddItemAction(this.items, 5);
                    composer.c0(cached6);
                }
                composer.q(false);
                ConsoleScreenKt.ConsoleScreen(consoleId, ((Console) route).consoleName, (Function1) cached6, composer, 384);
                composer.q(false);
            } else if (route instanceof Game) {
                composer.S(1380581905);
                int gameId = ((Game) route).gameId;
                composer.S(1380583472);
                Object cached7 = composer.I();
                if (cached7 == N.l_2.a) {
                    // classId 6 reaches AddItemAction's default case, so picking a game from a
                    // game screen pushes another Game on top.
                    cached7 = new AddItemAction(this.items, 6);
                    composer.c0(cached7);
                }
                composer.q(false);
                GameUtils.GameItem(gameId, this.content, (Function1) cached7, this.onChange, this.footer, composer, 384);
                composer.q(false);
            } else if (route instanceof Login) {
                // Login draws nothing here; the group is only opened and closed.
                composer.S(1380586938);
                composer.q(false);
            } else {
                composer.S(1380550620);
                composer.q(false);
                // Any Route subclass without a branch above ends here, so adding a route type
                // requires a new branch.
                throw new NoWhenBranchMatchedException();
            }
        }
        return Unit.INSTANCE;
    }
}
