package app.nav;

import app.favorites.CacheKt;
import app.home.TabBarKt;
import app.juegos.GameUtils;
import app.online.OnlineScreenKt;
import app.screens.EvidenceKt;
import app.search.CacheUtilsKt;
import app.util.CommonCalls;
import E2.NoWhenBranchMatchedException;
import E2.Unit;
import N.W_2;
import N.p_2;
import R2.Function0;
import R2.Function1;
import R2.Function2;
import S2.Intrinsics;
import X.q_2;

/**
 * Renders the screen for one route and builds that route's navigation callbacks on items.
 */
public final class NavContent implements Function2 {

    public final q_2 items;
    public final Route route;
    public final Function2 footer;
    public final Function0 action;
    public final Function1 onChange;
    public final Function1 onSelect;
    public final Function2 content;


    public NavContent(Route route, Function2 function2, Function0 function0, Function1 function1, Function1 function12, Function2 function22, q_2 navItemList) {

        this.route = route;
        this.content = function2;
        this.action = function0;
        this.onSelect = function1;
        this.onChange = function12;
        this.footer = function22;
        this.items = navItemList;


    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Function1 function1;
        p_2 composer = (p_2) obj;
        // When the low two bits of the second argument equal 2 and composer.z() is true, only
        // composer.N() runs and no screen is produced.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.z()) {
            composer.N();
        } else {
            Route route = this.route;
            // Singleton routes compare by type through equals, so any Home instance matches, not
            // only Home.HOME. Console, Game and Login carry data and are matched by instanceof.
            if (Intrinsics.areEqual(route, Home.HOME)) {
                composer.S(1380551250);
                composer.S(1380551904);
                Object cached = composer.I();
                W_2 empty = N.l_2.a;
                // A new action is built and passed to composer.c0 only when composer.I() returns
                // the N.l_2.a marker; otherwise the stored one is reused.
                if (cached == empty) {
                    q_2 navItemList = this.items;
                    cached = new AddItemAction(navItemList, 0);
                    composer.c0(cached);
                }
                Function1 function12 = (Function1) cached;
                Object rememberWithKey = CommonCalls.rememberWithKey(composer, false, 1380553616);
                if (rememberWithKey == empty) {
                    q_2 navItemList2 = this.items;
                    rememberWithKey = new AddItemAction(navItemList2, 1);
                    composer.c0(rememberWithKey);
                }
                function1 = (Function1) rememberWithKey;
                Object rememberWithKey2 = CommonCalls.rememberWithKey(composer, false, 1380556240);
                if (rememberWithKey2 == empty) {
                    q_2 navItemList3 = this.items;
                    rememberWithKey2 = new ResetNavAction(navItemList3, 2);
                    composer.c0(rememberWithKey2);
                }
                // Each composer.S in a branch is matched by one composer.q(false). Keep this
                // balance when adding or reordering branches.
                composer.q(false);
                // Home gets three callbacks: open a console, open a game and push Downloads.
                TabBarKt.TabBar(function12, function1, this.content, this.action, (Function0) rememberWithKey2, composer, 24630);
                composer.q(false);
            } else if (Intrinsics.areEqual(route, Search.SEARCH)) {
                composer.S(1380558280);
                composer.S(1380558992);
                Object cached2 = composer.I();
                if (cached2 == N.l_2.a) {
                    q_2 navItemList4 = this.items;
                    cached2 = new AddItemAction(navItemList4, 2);
                    composer.c0(cached2);
                }
                composer.q(false);
                CacheUtilsKt.SearchBar((Function1) cached2, composer, 6);
                composer.q(false);
            } else if (Intrinsics.areEqual(route, Favorites.FAVORITES)) {
                composer.S(1380561131);
                composer.S(1380561936);
                Object cached3 = composer.I();
                if (cached3 == N.l_2.a) {
                    q_2 navItemList5 = this.items;
                    cached3 = new AddItemAction(navItemList5, 3);
                    composer.c0(cached3);
                }
                composer.q(false);
                CacheKt.FavoritesList((Function1) cached3, composer, 6);
                composer.q(false);
            } else if (Intrinsics.areEqual(route, Profile.PROFILE)) {
                composer.S(1380563940);
                // Profile takes no callbacks, so it opens and closes a single group.
                EvidenceKt.ProfileScreen(composer, 0);
                composer.q(false);
            } else if (Intrinsics.areEqual(route, Downloads.DOWNLOADS)) {
                composer.S(1380565662);
                // Downloads uses the onSelect passed in, not an action built on items.
                t3.l_2.g(this.onSelect, false, composer, 0, 2);
                composer.q(false);
            } else if (Intrinsics.areEqual(route, Online.ONLINE)) {
                composer.S(1380568125);
                composer.S(1380568816);
                Object cached4 = composer.I();
                if (cached4 == N.l_2.a) {
                    q_2 navItemList6 = this.items;
                    cached4 = new AddItemAction(navItemList6, 4);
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
                    q_2 navItemList7 = this.items;
                    // Settings gets the classId 3 reset, which clears ResultCache and restarts at
                    // Login.
                    cached5 = new ResetNavAction(navItemList7, 3);
                    composer.c0(cached5);
                }
                composer.q(false);
                EvidenceKt.SettingsScreen((Function0) cached5, composer, 6);
                composer.q(false);
            } else if (route instanceof Console) {
                composer.S(1380578179);
                // Console and game screens take their ids from the route, so each pushed entry
                // shows its own data.
                String str = ((Console) route).consoleId;
                composer.S(1380579728);
                Object cached6 = composer.I();
                if (cached6 == N.l_2.a) {
                    q_2 navItemList8 = this.items;
                    cached6 = new AddItemAction(navItemList8, 5);
                    composer.c0(cached6);
                }
                composer.q(false);
                t3.d_2.b(str, ((Console) route).consoleName, (Function1) cached6, composer, 384);
                composer.q(false);
            } else if (route instanceof Game) {
                composer.S(1380581905);
                int i = ((Game) route).gameId;
                composer.S(1380583472);
                Object cached7 = composer.I();
                if (cached7 == N.l_2.a) {
                    q_2 navItemList9 = this.items;
                    cached7 = new AddItemAction(navItemList9, 6);
                    composer.c0(cached7);
                }
                composer.q(false);
                GameUtils.GameItem(i, this.content, (Function1) cached7, this.onChange, this.footer, composer, 384);
                composer.q(false);
            } else if (route instanceof Login) {
                // A Login route opens and closes an empty group and draws nothing here.
                composer.S(1380586938);
                composer.q(false);
            } else {
                // A Route subclass not listed above throws after closing its group, so every new
                // subclass needs its own branch.
                composer.S(1380550620);
                composer.q(false);
                throw new NoWhenBranchMatchedException();
            }
        }
        return Unit.INSTANCE;
    }
}
