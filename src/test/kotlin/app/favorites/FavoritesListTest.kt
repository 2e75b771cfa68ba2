/*
 * Tests the favourites screen against TestServer: each test logs a user in, sets up that user's
 * favourites through GameApi, shows FavoritesList and waits for the text or cover it should show.
 * The first test checks that tapping a cover passes the game id to the screen's callback. The
 * second checks the empty-list text. The third checks that a rejected token leads to a retry
 * button, and that retrying after the token is restored loads the list.
 */
package app.favorites

import app.DrainMainLooper
import app.RegisterActivity
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.TestServer
import app.core.ResultCache
import app.data.model.GameApi
import app.update.AppPrefs
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The favourites screen (FavoritesList) against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class FavoritesListTest {
    private val compose = createAndroidComposeRule<ComponentActivity>()

    /**
     * RuleChain runs outer rules' setup first and their teardown last, so the compose rule starts
     * only after DrainMainLooper and RegisterActivity are in place.
     */
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(DrainMainLooper()).around(RegisterActivity()).around(compose)

    @Test
    fun favouritesListWhatTheUserMarkedAndACardOpensItsGame() {
        TestServer.login("beto", "beto123")
        // Marking game 7 makes sure the list has the card the test taps.
        runBlocking { GameApi.setFavorite(7, true) }
        val opened = mutableListOf<Any>()
        compose.setContent { FavoritesList { opened.add(it) } }

        compose.waitUntil(10_000) { compose.onAllNodesWithContentDescription("Brújula de Arena").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithContentDescription("Brújula de Arena").performClick()
        // The callback receives the game id, so one tap must yield exactly [7].
        assertEquals(listOf<Any>(7), opened)
    }

    @Test
    fun anEmptyListSaysHowToAddOne() {
        TestServer.login("ana", "ana123")
        // Unmarks every current favourite so the screen loads an empty list.
        runBlocking { GameApi.getFavorites().forEach { GameApi.setFavorite(it.id, false) } }
        compose.setContent { FavoritesList {} }

        compose.waitUntil(10_000) {
            compose.onAllNodesWithText("Aún no tienes favoritos. Entra a un juego y agrégalo.").fetchSemanticsNodes().isNotEmpty()
        }
    }

    @Test
    fun aServerErrorShowsRetryAndRetryingLoadsTheFavourites() {
        TestServer.login("beto", "beto123")
        runBlocking { GameApi.setFavorite(7, true) }
        // Cleared so the screen cannot reuse an earlier result and must ask the server with the
        // bad token.
        ResultCache.cache.clear()
        val token = AppPrefs.prefs.getString("token", null)
        // The server refuses this token, which turns the load into an error with a retry button.
        AppPrefs.prefs.edit().putString("token", "caducado").apply()
        compose.setContent { FavoritesList {} }

        compose.waitUntil(10_000) { compose.onAllNodesWithText("Reintentar").fetchSemanticsNodes().isNotEmpty() }
        // The real token goes back before retrying, so the second load succeeds and the cover
        // appears.
        AppPrefs.prefs.edit().putString("token", token).apply()
        AppPrefs.state.value = null
        compose.onNodeWithText("Reintentar").performClick()
        compose.waitUntil(10_000) { compose.onAllNodesWithContentDescription("Brújula de Arena").fetchSemanticsNodes().isNotEmpty() }
    }
}
