package com.mirotra.app

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.assertIsNotSelected
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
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
    @get:Rule
    val compose = createEmptyComposeRule()

    /** AppPrefs is static and outlives a test in the same sandbox: every test starts logged out. */
    @Before
    fun loggedOut() {
        AppPrefs.prefs.edit().clear().commit()
        AppPrefs.state.value = null
    }

    private fun start(): ActivityScenario<MainActivity> {
        TestServer.baseUrl
        return ActivityScenario.launch(MainActivity::class.java)
    }

    private fun waitForText(text: String) =
        compose.waitUntil(20_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun loginAsksForBothFieldsShowsTheServersReasonAndLandsOnHomeWithTheTabs() {
        start()
        compose.onNodeWithText("Entrar").performClick()
        compose.onNodeWithText("Escribe tu usuario y contraseña").assertIsDisplayed()

        compose.onNodeWithText("Usuario").performTextInput("ana")
        compose.onNodeWithText("Contraseña").performTextInput("mala")
        compose.onNodeWithText("Entrar").performClick()
        waitForText("Usuario o contraseña incorrectos")
        assertFalse(AppPrefs.isLoggedIn())

        compose.onNodeWithText("Contraseña").performTextReplacement("ana123")
        compose.onNodeWithText("Entrar").performClick()
        waitForText("Inicio")
        for (tab in listOf("Inicio", "Buscar", "Favoritos", "Descargas", "Online", "Perfil", "Ajustes")) {
            compose.onNodeWithText(tab).assertIsDisplayed()
        }
        compose.onNodeWithText("Inicio").assertIsSelected()
        assertTrue(AppPrefs.isLoggedIn())
        assertEquals("ana", AppPrefs.prefs.getString("usuario", null))
        assertEquals(4102444800L, AppPrefs.prefs.getLong("vence", 0))
        assertEquals(2, AppPrefs.prefs.getInt("conexiones", 0))
    }

    @Test
    fun aSessionStartsOnHomeAndATabSwitchesTheRoute() {
        TestServer.login("ana", "ana123")
        start()
        compose.onNodeWithText("Inicio").assertIsSelected()
        compose.onNodeWithText("Favoritos").performClick()
        compose.onNodeWithText("Favoritos").assertIsSelected()
        compose.onNodeWithText("Inicio").assertIsNotSelected()
        compose.onNodeWithText("Ajustes").performClick()
        compose.onNodeWithText("Ajustes").assertIsSelected()
    }

    @Test
    fun aRefusedTokenBringsTheLoginBackWithTheServersReason() {
        // The session looks open, so the app starts on Home; the invitation polling then meets the server's 401.
        AppPrefs.prefs.edit().putString("token", "vencido").apply()
        start()
        waitForText("Tu sesión expiró, vuelve a entrar")
        compose.onNodeWithText("Entrar").assertIsDisplayed()
        assertFalse(AppPrefs.isLoggedIn())
        assertNull(AppPrefs.state.value)
    }

    @Test
    @Config(qualifiers = "w960dp-h540dp-land-television")
    fun onATvTheCodeAndItsQrShowAndAPhoneConfirmingTheCodeLogsTheTvIn() {
        shadowOf(RuntimeEnvironment.getApplication().packageManager).setSystemFeature("android.software.leanback", true)
        start()
        compose.waitUntil(20_000) {
            compose.onAllNodes(hasContentDescription("tv?codigo=", substring = true)).fetchSemanticsNodes().isNotEmpty()
        }
        compose.onNodeWithText("Entra desde tu celular").assertIsDisplayed()
        val qr = compose.onNode(hasContentDescription("tv?codigo=", substring = true)).fetchSemanticsNode()
        val code = qr.config[SemanticsProperties.ContentDescription].single().substringAfter("tv?codigo=")
        compose.onNodeWithText(code).assertIsDisplayed()

        TestServer.post("tv/confirmar", "codigo" to code, "username" to "beto", "password" to "beto123")
        waitForText("Inicio")
        compose.onNodeWithText("Inicio").assertIsSelected()
        assertEquals("beto", AppPrefs.prefs.getString("usuario", null))
        assertTrue(AppPrefs.isLoggedIn())
    }
}
