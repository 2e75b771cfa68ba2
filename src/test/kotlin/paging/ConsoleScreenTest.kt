/*
 * Runs the console screen under Robolectric against TestServer after logging in as a seeded user,
 * and checks the game-count label, genre chips, chip filtering, cover clicks, paging, the
 * error-with-retry state and the empty state. Each test waits on visible text or cover
 * descriptions, since loading finishes only after composition.
 */
package paging

import app.DrainMainLooper
import app.RegisterActivity
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.performScrollToIndex
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import app.TestServer
import app.update.AppPrefs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The console screen (t3.d_2.b → ConsoleScreen) against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class ConsoleScreenTest {
    private val compose = createAndroidComposeRule<ComponentActivity>()

    /**
     * RuleChain runs DrainMainLooper's setup first, then RegisterActivity's, and only then
     * launches the compose rule, tearing down in reverse order.
     */
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(DrainMainLooper()).around(RegisterActivity()).around(compose)

    /**
     * Polls for up to ten seconds until some node shows exactly this text; on timeout waitUntil
     * throws and the test fails.
     */
    private fun waitFor(text: String) = compose.waitUntil(10_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    /**
     * Covers are found by a content description equal to the game title.
     */
    private fun waitForCover(title: String) =
        compose.waitUntil(10_000) { compose.onAllNodesWithContentDescription(title).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun aConsoleShowsItsChipsAndGamesAChipFiltersAndACardOpensItsGame() {
        TestServer.login("ana", "ana123")
        val opened = mutableListOf<Int>()
        // Each id the callback gets is cast to Int and recorded, so the last assertion can check
        // which game a cover click opened.
        compose.setContent { t3.d_2.b("snes", "Super Nintendo", { id: Any? -> opened.add(id as Int) }, N.p_2(androidx.compose.runtime.currentComposer), 0) }

        waitFor("6 juegos")
        // onFirst avoids the failure onNodeWithText raises when more than one node shows the
        // console name.
        compose.onAllNodesWithText("Super Nintendo").onFirst().assertIsDisplayed()
        for (chip in listOf("Todos", "Plataformas", "RPG", "Carreras")) compose.onNodeWithText(chip).assertIsDisplayed()
        waitForCover("Bólidos Turbo")

        compose.onNodeWithText("RPG").performClick()
        // The RPG chip narrows six games to two, and the count label shows the filter has applied.
        waitFor("2 juegos")
        waitForCover("Crónicas de Aldea Bruma")
        // Zero matching nodes proves that a game from another genre left the grid.
        assertEquals(0, compose.onAllNodesWithContentDescription("Bólidos Turbo").fetchSemanticsNodes().size)

        compose.onNodeWithContentDescription("La Torre del Hechicero").performClick()
        // One click gives exactly one callback, with id 5.
        assertEquals(listOf(5), opened)
    }

    @Test
    fun scrollingToTheEndOfTheFirstPageLoadsTheNext() {
        TestServer.login("ana", "ana123")
        compose.setContent { ConsoleScreen("nes", "Nintendo NES") {} }
        waitFor("65 juegos")
        waitForCover("Clásico NES 01")
        val grid = compose.onAllNodes(hasScrollToIndexAction()).onFirst()
        // The first page holds 60 games (after the header item): there is no item 62 yet.
        assertTrue(runCatching { grid.performScrollToIndex(62) }.isFailure)

        // With the header at index 0, games 1 to 60 fill the first page, so index 60 is its end
        // and reaching it loads the next page.
        grid.performScrollToIndex(60)
        // Index 65 only exists once the five games of the next page arrive, so a failed scroll
        // just means they have not arrived yet.
        compose.waitUntil(10_000) { runCatching { grid.performScrollToIndex(65) }.isSuccess }
        waitForCover("Clásico NES 65")
    }

    @Test
    fun aServerErrorShowsItsReasonWithRetryAndRetryingLoadsTheGames() {
        TestServer.login("ana", "ana123")
        val token = AppPrefs.prefs.getString("token", null)
        // The saved token is replaced with one the server rejects, so the first load fails.
        AppPrefs.prefs.edit().putString("token", "caducado").apply()
        compose.setContent { ConsoleScreen("gba", "Game Boy Advance") {} }

        waitFor("Reintentar")
        compose.onNodeWithText("Tu sesión expiró, vuelve a entrar").assertIsDisplayed()

        // The real token is put back before Reintentar is clicked, so the retried load can
        // succeed.
        AppPrefs.prefs.edit().putString("token", token).apply()
        AppPrefs.state.value = null
        compose.onNodeWithText("Reintentar").performClick()
        waitForCover("Brújula de Arena")
    }

    @Test
    fun aConsoleWithoutGamesSaysSo() {
        TestServer.login("ana", "ana123")
        compose.setContent { ConsoleScreen("n64", "Nintendo 64") {} }
        waitFor("Todavía no hay juegos en esta sección")
    }
}
