package app.favorites

import androidx.compose.runtime.Composable
import app.ui.util.FavoritesScreen

/** The favourites screen; a card opens its game (onGame(id)). */
@Composable
fun FavoritesList(onGame: (Any) -> Unit) {
    FavoritesScreen(onGame)
}
