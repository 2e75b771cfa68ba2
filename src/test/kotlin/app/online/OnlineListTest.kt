/*
 * Tests the online list in two ways. The first test renders OnlineScreen against TestServer as ana
 * and checks the group heading, a game card that reports its id and the join-by-code button. The
 * second renders GameListContent by itself inside a LazyColumn with an empty LoadState, to check
 * the text shown when there are no groups.
 */
package app.online

import app.DrainMainLooper
import app.RegisterActivity
import androidx.activity.ComponentActivity
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.TestServer
import app.core.LoadState
import app.downloads.GameListContent
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The online list (route online, OnlineScreen) over the server's online groups. */
@RunWith(RobolectricTestRunner::class)
class OnlineListTest {
    private val compose = createAndroidComposeRule<ComponentActivity>()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(DrainMainLooper()).around(RegisterActivity()).around(compose)

    @Test
    fun theGroupsShowWithTheirGamesACardOpensItsGameAndTheCodeButtonJoins() {
        TestServer.login("ana", "ana123")
        val opened = ArrayList<Int>()
        var joins = 0
        compose.setContent { OnlineScreen({ opened.add(it) }, { joins++ }) }
        // Waits up to 20 s for the groups to load from the server before checking any text.
        compose.waitUntil(20_000) { compose.onAllNodesWithText("PELEAS").fetchSemanticsNodes().isNotEmpty() }
        for (text in listOf("JUGAR ONLINE", "PELEAS", "Hasta 2 jugadores")) {
            compose.onNodeWithText(text).assertIsDisplayed()
        }
        compose.onNodeWithContentDescription("Puño de Trueno").performClick()
        // The card's tap passes the game id, 16 for this game.
        assertEquals(listOf(16), opened)
        compose.onNodeWithText("Tengo un código: unirme a una partida").performClick()
        // The join button calls its own callback once and opens no game.
        assertEquals(1, joins)
    }

    @Test
    fun noGroupsShowTheEmptyText() {
        // The data is set before composing, so the list starts with an empty result and needs no
        // server.
        val state = LoadState().apply { data.value = emptyList<Any>() }
        compose.setContent {
            LazyColumn { GameListContent(state, 16f, false, FocusRequester(), R2.a_2<Any?> {}, 104f, R2.c_2<Any?, Any?> {}).invoke(y.h_2(this)) }
        }
        compose.onNodeWithText("Todavía no hay juegos para jugar online.").assertIsDisplayed()
    }
}
