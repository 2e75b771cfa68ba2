/*
 * Lays out a section title above a horizontally scrolling row of game cards, with LazyRowContent
 * supplying the cards.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.core.ComponentsKt
import app.downloads.LazyRowContent
import app.data.model.Game

/** A titled row of game cards, cardWidth wide, with the screen's horizontal padding; a card opens its game. */
@Composable
fun GameRow(title: String, games: List<Game>, cardWidth: Float, padding: Float, onGameClick: R2.c_2<Any?, Any?>) {
    Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
        // The title gets the same horizontal padding that the row uses as content padding, so it
        // lines up with the first card while the cards still scroll to the screen edge.
        ComponentsKt.SectionTitle(title, Modifier.padding(horizontal = padding.dp), N.p_2(currentComposer), 0, 0)
        LazyRow(contentPadding = PaddingValues(horizontal = padding.dp), horizontalArrangement = Arrangement.spacedBy(16.dp)) {
            // The games, cardWidth and onGameClick are passed through unchanged.
            LazyRowContent(games, cardWidth, onGameClick, 0).invoke(y.h_2(this))
        }
    }
}
