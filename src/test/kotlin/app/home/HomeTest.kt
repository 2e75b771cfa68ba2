package app.home

import app.RegisterActivity
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import app.TestServer
import app.data.model.Console
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The home screen (HomeScreen) against the server stand-in, as ana sees it on a phone. */
@RunWith(RobolectricTestRunner::class)
class HomeTest {
    private val compose = createAndroidComposeRule<ComponentActivity>()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(RegisterActivity()).around(compose)

    private fun list(): SemanticsNodeInteraction = compose.onAllNodes(hasScrollToNodeAction()).onFirst()

    private fun scrollTo(text: String) {
        compose.waitUntil(10_000) {
            runCatching { list().performScrollToNode(hasText(text)) }.isSuccess
        }
        compose.onAllNodesWithText(text).onFirst().assertIsDisplayed()
    }

    /** Clicks the cover of the game that is on screen (other rows may hold the same game out of sight). */
    private fun clickCover(title: String) {
        val root = compose.onRoot().fetchSemanticsNode().boundsInRoot
        val covers = compose.onAllNodesWithContentDescription(title)
        covers[covers.fetchSemanticsNodes().indexOfFirst { root.contains(it.boundsInRoot.center) }].performClick()
    }

    @Test
    fun homeShowsEverySectionFromTheServerAndOpensGamesAndConsoles() {
        TestServer.login("ana", "ana123")
        val games = mutableListOf<Int>()
        val consoles = mutableListOf<Console>()
        compose.setContent { HomeScreen({ consoles.add(it) }, { games.add(it) }, { _, _ -> }, {}, {}) }

        // Menu, the game to continue (ana played Saltarín Galáctico last), collections, explore rows, consoles, game rows.
        for (text in listOf("Mis descargas", "Unirse a una partida", "CONTINUAR JUGANDO", "Saltarín Galáctico", "CLÁSICOS DE SOFÁ",
                "PARTIDA RÁPIDA", "LO MÁS JUGADO", "JOYAS DE PLAYSTATION", "ELIGE CONSOLA", "Game Boy Advance", "SEGUIR JUGANDO",
                "LOS MÁS JUGADOS", "MEJOR CALIFICADOS", "RECIÉN AGREGADOS")) {
            scrollTo(text)
        }
        // The console cards (a column on a phone) show each console's game count; Game Boy Advance has 4.
        scrollTo("4 juegos")
        compose.onNodeWithText("4 juegos").performClick()
        assertEquals("gba", consoles.single().id)

        // A game card (its cover) opens its game: Puño de Trueno is 16.
        list().performScrollToNode(hasContentDescription("Puño de Trueno"))
        clickCover("Puño de Trueno")
        assertEquals(listOf(16), games)

        list().performScrollToNode(hasText("🎲 No sé qué jugar"))
        compose.onNodeWithText("🎲 No sé qué jugar").performClick()
        compose.waitUntil(10_000) { games.size == 2 }
        assertTrue(games[1] > 0)
    }
}
