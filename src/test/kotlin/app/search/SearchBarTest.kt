/*
 * Drives SearchScreen through typed queries against TestServer. A title match shows one result, a
 * nonsense query shows the no-match message, and a single letter clears both. Tapping a result
 * hands its game id to the screen's callback. Each step replaces the field's text, then waits up
 * to ten seconds for the expected nodes before counting results.
 */
package app.search

import app.RegisterActivity
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import app.TestServer
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The search screen (SearchScreen) against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class SearchBarTest {
    private val compose = createAndroidComposeRule<ComponentActivity>()

    /**
     * RuleChain makes RegisterActivity() the outer rule, so it is applied before the compose rule
     * and released after it.
     */
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(RegisterActivity()).around(compose)

    /**
     * onNode expects exactly one node with a set-text action; replacing the text drops the
     * previous query instead of appending to it.
     */
    private fun type(text: String) {
        compose.onNode(hasSetTextAction()).performTextReplacement(text)
        compose.waitForIdle()
    }

    /**
     * Counts the nodes this content-description query matches; the test reads that count as the
     * number of result covers shown.
     */
    private fun covers() = compose.onAllNodesWithContentDescription("", substring = true).fetchSemanticsNodes().size

    @Test
    fun aSearchFindsGamesByTitleAMissSaysSoOneLetterShowsNothingAndAResultOpensItsGame() {
        TestServer.login("ana", "ana123")
        val opened = mutableListOf<Int>()
        compose.setContent { SearchScreen { opened.add(it) } }

        type("lunar")
        compose.waitUntil(10_000) { compose.onAllNodesWithContentDescription("Kart Lunar").fetchSemanticsNodes().isNotEmpty() }
        assertEquals(1, covers())

        type("zzqxw")
        compose.waitUntil(10_000) { compose.onAllNodesWithText("No encontramos juegos con ese nombre").fetchSemanticsNodes().isNotEmpty() }
        assertEquals(0, covers())

        // One letter is not searched: no games and no message.
        type("k")
        // The no-match message from the previous query must disappear, and no covers are left.
        compose.waitUntil(10_000) { compose.onAllNodesWithText("No encontramos juegos con ese nombre").fetchSemanticsNodes().isEmpty() }
        assertEquals(0, covers())

        type("rally")
        compose.waitUntil(10_000) { compose.onAllNodesWithContentDescription("Rally Tormenta").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithContentDescription("Rally Tormenta").performClick()
        // Only the tap on Rally Tormenta reached the callback, and it passed game id 15.
        assertEquals(listOf(15), opened)
    }
}
