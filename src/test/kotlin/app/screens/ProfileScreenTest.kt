/*
 * Tests ProfileScreen by fetching the same perfil reply through GameApi and checking that every
 * figure, achievement and ranking row in it appears on screen. It also checks that a session the
 * server refuses shows the server's message, with a retry that loads the profile after logging in.
 * shows only checks the current tree, so each test first waits for the profile heading before
 * calling it.
 */
package app.screens

import app.DrainMainLooper
import app.RegisterActivity
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.TestServer
import app.data.model.GameApi
import app.update.AppPrefs
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The profile screen against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class ProfileScreenTest {
    private val compose = createAndroidComposeRule<ComponentActivity>()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(DrainMainLooper()).around(RegisterActivity()).around(compose)

    /**
     * Takes one immediate look at the tree, with no waiting, and returns true if any node has the
     * text.
     */
    private fun shows(text: String, substring: Boolean = false) =
        compose.onAllNodesWithText(text, substring).fetchSemanticsNodes().isNotEmpty()

    @Test
    fun theProfileShowsTheUsersFiguresAchievementsAndRanking() {
        TestServer.login("ana", "ana123")
        val reply = runBlocking { GameApi.sendRequest("perfil") }
        compose.setContent { ProfileScreen() }
        compose.waitUntil(20_000) { shows("Horas jugadas") }

        // Each value is expected as Kotlin prints it, so hours appear as a Double such as 3.0 and
        // counts as plain integers.
        for ((label, value) in listOf("Horas jugadas" to reply.getDouble("horas").toString(), "Juegos distintos" to reply.getInt("juegos").toString(),
                "Terminados" to reply.getInt("terminados").toString(), "Partidas" to reply.getInt("partidas").toString())) {
            compose.onNodeWithText(label).assertExists()
            assertTrue(label, shows(value))
        }
        val achievements = reply.getJSONArray("logros")
        for (i in 0 until achievements.length()) {
            val a = achievements.getJSONObject(i)
            // Earned achievements are prefixed with a trophy, the others with a lock.
            assertTrue(shows((if (a.getBoolean("obtenido")) "🏆 " else "🔒 ") + a.getString("titulo")))
        }
        val ranking = reply.getJSONArray("ranking")
        // Requiring at least two rows makes the loop check more than one ranking entry.
        assertTrue(ranking.length() >= 2)
        for (i in 0 until ranking.length()) {
            val row: JSONObject = ranking.getJSONObject(i)
            assertTrue(shows(row.getString("nombre")) && shows("${row.getDouble("horas")} h"))
        }
    }

    @Test
    fun aRefusedSessionShowsTheServersReasonAndRetryLoadsTheProfile() {
        TestServer.baseUrl
        // Only a token the server rejects is stored, with no login.
        AppPrefs.prefs.edit().putString("token", "caducado").apply()
        compose.setContent { ProfileScreen() }
        compose.waitUntil(20_000) { shows("Tu sesión expiró, vuelve a entrar") }

        // Logging in replaces the token, so the retry's request is accepted.
        TestServer.login("ana", "ana123")
        compose.onNodeWithText("Reintentar").performClick()
        compose.waitUntil(20_000) { shows("Horas jugadas") }
    }
}
