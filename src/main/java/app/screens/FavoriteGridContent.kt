package app.screens

import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.ui.focus.FocusRequester
import app.core.LoadState
import app.downloads.GameGridContent

/** The favourites grid's content (GameGridContent) for LazyVerticalGrid: the grid scope goes to it as a z.h_2. */
class FavoriteGridContent(
    games: List<*>,
    wide: Boolean,
    state: LoadState,
    focusRequester: FocusRequester,
    onSelect: (Any) -> Unit,
) : (LazyGridScope) -> Unit {
    private val content = GameGridContent(games, wide, state, focusRequester, onSelect)

    override fun invoke(scope: LazyGridScope) {
        content.invoke(z.h_2(scope))
    }
}
