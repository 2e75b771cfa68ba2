package app.nav

import N.p_2
import X.q_2
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveableStateHolder
import androidx.compose.ui.Modifier
import app.downloads.LoginScreen
import app.update.AppPrefs
import kotlinx.coroutines.CoroutineScope

/** The tabs: one per top-level route. */
@JvmField
val defaultItems: List<Tab> = listOf(
    Tab(Home.HOME, "Inicio", Icons.Filled.Home),
    Tab(Search.SEARCH, "Buscar", Icons.Filled.Search),
    Tab(Favorites.FAVORITES, "Favoritos", Icons.Filled.Favorite),
    Tab(Downloads.DOWNLOADS, "Descargas", Icons.Filled.KeyboardArrowDown),
    Tab(Online.ONLINE, "Online", Icons.Filled.Share),
    Tab(Profile.PROFILE, "Perfil", Icons.Filled.Person),
    Tab(Settings.SETTINGS, "Ajustes", Icons.Filled.Settings),
)

/**
 * The app's navigation: a stack of routes that starts at Home when logged in and at Login otherwise. Login fills
 * the screen; every other route has the tab bar below it. A tab starts a new stack at its route, back pops one
 * route, and a logout reason in AppPrefs.state brings Login back (LoginFlowCollector). The callbacks go to the
 * screens: [content] plays a game (id, save id or null), [onSelect] plays a downloaded game offline, [onReset]
 * joins a game by code, [onChange] plays a game online and [footer] plays a variant (id, variant).
 */
@Composable
fun NavScaffold(
    content: (Any?, Any?) -> Any?,
    onSelect: (Any?) -> Any?,
    onReset: () -> Any?,
    onChange: (Any?) -> Any?,
    footer: (Any?, Any?) -> Any?,
) {
    val items = remember { q_2<Route>().apply { add(if (AppPrefs.isLoggedIn()) Home.HOME else Login(null)) } }
    @Suppress("UNCHECKED_CAST")
    LaunchedEffect(AppPrefs.state.value, items.last(), LoginFlowCollector(items, AppPrefs.state, null) as suspend CoroutineScope.() -> Unit)
    BackHandler(enabled = items.size > 1) { ResetNavAction(items, 0).invoke() }
    val route = items.last()
    if (route is Login) {
        LoginScreen.LoginForm(route.reason, remember(items) { ResetNavAction(items, 1) }, p_2(currentComposer), 0)
        return
    }
    val holder = W.h_2(rememberSaveableStateHolder())
    val openTab: (Route) -> Unit = remember(items) { { page -> items.clear(); items.add(page) } }
    val current = items.last { entry -> defaultItems.any { it.page == entry } }
    Column(Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background)) {
        Box(Modifier.weight(1f).fillMaxWidth()) {
            TabContent(holder, route, items, content, onReset, onSelect, onChange, footer).invoke(p_2(currentComposer), 0)
        }
        NavigationBar {
            for (tab in defaultItems) {
                val select = remember(tab) { SelectedTabAction(openTab, tab, 0) }
                NavigationBarItem(
                    selected = tab.page == current,
                    onClick = { select.invoke() },
                    icon = { Icon(tab.icon, contentDescription = null) },
                    label = { Text(tab.text) },
                )
            }
        }
    }
}
