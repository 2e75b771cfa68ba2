/*
 * Launches MainActivity with ActivityScenario against TestServer and drives its Compose UI. The
 * tests cover phone login and its errors, the tab bar, a search leading to a game detail whose
 * buttons start the player, a refused token sending the user back to login, and TV login by a code
 * confirmed from elsewhere. Each test starts with AppPrefs cleared; sessions come either from the
 * form or from TestServer.login before launch. Waits poll the semantics tree for up to 20 seconds.
 */
package com.mirotra.app

import app.DrainMainLooper
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.assertIsNotSelected
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ActivityScenario
import app.TestServer
import app.update.AppPrefs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The app as MainActivity starts it, against the server stand-in: the login, the tabs and the logout gate. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MainActivityTest {
    /**
     * The empty rule launches nothing itself; it attaches to the Compose content of whichever
     * activity ActivityScenario starts.
     */
    private val compose = createEmptyComposeRule()

    /**
     * DrainMainLooper is the outer rule, applied before the compose rule and released after it.
     */
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(DrainMainLooper()).around(compose)

    /** AppPrefs is static and outlives a test in the same sandbox: every test starts logged out. */
    @Before
    fun loggedOut() {
        // commit writes synchronously, so the cleared prefs are in place before any activity reads
        // them.
        AppPrefs.prefs.edit().clear().commit()
        AppPrefs.state.value = null
    }

    private fun start(): ActivityScenario<MainActivity> {
        // Read before launch only for its effect; the value itself is not used.
        TestServer.baseUrl
        return ActivityScenario.launch(MainActivity::class.java)
    }

    /** A tab of the bar (a screen may show the same word as a title). */
    private fun tab(text: String) = compose.onNode(hasText(text) and isSelectable())

    private fun waitForText(text: String) =
        compose.waitUntil(20_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun loginAsksForBothFieldsShowsTheServersReasonAndLandsOnHomeWithTheTabs() {
        start()
        // Both fields are still empty here, so the form must answer with its prompt.
        compose.onNodeWithText("Entrar").performClick()
        compose.onNodeWithText("Escribe tu usuario y contraseña").assertIsDisplayed()

        compose.onNodeWithText("Usuario").performTextInput("ana")
        compose.onNodeWithText("Contraseña").performTextInput("mala")
        compose.onNodeWithText("Entrar").performClick()
        // The server's rejection text is shown and no session is stored.
        waitForText("Usuario o contraseña incorrectos")
        assertFalse(AppPrefs.isLoggedIn())

        // Replaces "mala" instead of appending to it.
        compose.onNodeWithText("Contraseña").performTextReplacement("ana123")
        compose.onNodeWithText("Entrar").performClick()
        waitForText("Inicio")
        // All seven tabs must be shown after login, with Inicio selected.
        for (text in listOf("Inicio", "Buscar", "Favoritos", "Descargas", "Online", "Perfil", "Ajustes")) {
            tab(text).assertIsDisplayed()
        }
        tab("Inicio").assertIsSelected()
        assertTrue(AppPrefs.isLoggedIn())
        // A form login stores the username, the "vence" value and the connection count in
        // AppPrefs.
        assertEquals("ana", AppPrefs.prefs.getString("usuario", null))
        assertEquals(4102444800L, AppPrefs.prefs.getLong("vence", 0))
        assertEquals(2, AppPrefs.prefs.getInt("conexiones", 0))
    }

    @Test
    fun aSessionStartsOnHomeAndATabSwitchesTheRoute() {
        // The session comes from TestServer.login, not from the form, and the app must still open
        // on Home.
        TestServer.login("ana", "ana123")
        start()
        tab("Inicio").assertIsSelected()
        tab("Favoritos").performClick()
        tab("Favoritos").assertIsSelected()
        tab("Inicio").assertIsNotSelected()
        tab("Ajustes").performClick()
        tab("Ajustes").assertIsSelected()
    }

    @Test
    fun aGameFoundInSearchOpensItsDetailWhosePlayAndVariantButtonsStartThePlayer() {
        TestServer.login("ana", "ana123")
        val activity = start()
        tab("Buscar").performClick()
        compose.onNode(hasSetTextAction()).performTextReplacement("aldea")
        compose.waitUntil(20_000) { compose.onAllNodesWithContentDescription("Crónicas de Aldea Bruma").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithContentDescription("Crónicas de Aldea Bruma").performClick()
        compose.waitUntil(20_000) { compose.onAllNodesWithText("Español (fan)", substring = true).fetchSemanticsNodes().isNotEmpty() }
        // onActivity runs the block on the main thread. Clearing the started activities first
        // makes the next started one the player's intent.
        activity.onActivity { main ->
            shadowOf(main).clearNextStartedActivities()
            compose.onNodeWithText("Jugar").performScrollTo().performClick()
            val play = shadowOf(main).nextStartedActivity
            assertEquals(2, play.getIntExtra("juego", 0))
            // The default -1 fails the assertion if the extra is missing, so 0 must really be
            // sent.
            assertEquals(0, play.getIntExtra("variante", -1))
            compose.onNodeWithText("Español (fan)", substring = true).performScrollTo().performClick()
            // The variant button starts the player again, this time with variant 2.
            assertEquals(2, shadowOf(main).nextStartedActivity.getIntExtra("variante", 0))
        }
    }

    @Test
    fun aRefusedTokenBringsTheLoginBackWithTheServersReason() {
        // The session looks open, so the app starts on Home; the invitation polling then meets the server's 401.
        AppPrefs.prefs.edit().putString("token", "vencido").apply()
        start()
        waitForText("Tu sesión expiró, vuelve a entrar")
        compose.onNodeWithText("Entrar").assertIsDisplayed()
        assertFalse(AppPrefs.isLoggedIn())
        // The refusal clears both the stored session and the AppPrefs state.
        assertNull(AppPrefs.state.value)
    }

    @Test
    @Config(qualifiers = "w960dp-h540dp-land-television")
    fun onATvTheCodeAndItsQrShowAndAPhoneConfirmingTheCodeLogsTheTvIn() {
        // The leanback feature, together with the television qualifiers, sends the app down its TV
        // login path.
        shadowOf(RuntimeEnvironment.getApplication().packageManager).setSystemFeature("android.software.leanback", true)
        start()
        // The QR node is found by the "tv?codigo=" part of its content description; the code
        // follows that marker.
        compose.waitUntil(20_000) {
            compose.onAllNodes(hasContentDescription("tv?codigo=", substring = true)).fetchSemanticsNodes().isNotEmpty()
        }
        compose.onNodeWithText("Entra desde tu celular").assertIsDisplayed()
        val qr = compose.onNode(hasContentDescription("tv?codigo=", substring = true)).fetchSemanticsNode()
        // single() requires the node to carry exactly one description.
        val code = qr.config[SemanticsProperties.ContentDescription].single().substringAfter("tv?codigo=")
        compose.onNodeWithText(code).assertIsDisplayed()

        // Confirms the code as beto from outside the app, as a phone would. The TV must then log
        // in on its own, without any tap.
        TestServer.post("tv/confirmar", "codigo" to code, "username" to "beto", "password" to "beto123")
        waitForText("Inicio")
        tab("Inicio").assertIsSelected()
        assertEquals("beto", AppPrefs.prefs.getString("usuario", null))
        assertTrue(AppPrefs.isLoggedIn())
    }
}
