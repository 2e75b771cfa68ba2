/*
 * Launches MainActivity against TestServer to test the dialogs over the root screen. A second
 * user, beto, acts through raw HTTP calls with his own token: he creates a room, sends invitations
 * and reads the replies, while the app shows each invitation. The update tests force a check
 * before launch, so the dialog is up when the activity starts. Activities the app starts are read
 * from the running activity's shadow, polled until one appears.
 */
package com.mirotra.app

import android.content.Intent
import android.os.Looper
import android.provider.Settings
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.Lifecycle
import androidx.test.core.app.ActivityScenario
import app.DrainMainLooper
import app.TestServer
import app.update.AppPrefs
import app.update.UpdateManager
import app.update.UpdateVersion
import kotlinx.coroutines.runBlocking
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.time.Duration

/** The dialogs over the root screen (ui.AppContent): a friend's invitation and the app update. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RootDialogsTest {
    private val compose = createEmptyComposeRule()

    /**
     * DrainMainLooper is the outer rule, applied before the compose rule and released after it.
     */
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(DrainMainLooper()).around(compose)

    @Before
    fun fresh() {
        // pidio_notif: the notification permission was asked for already, so the activities started are the dialogs' own.
        AppPrefs.prefs.edit().clear().putBoolean("pidio_notif", true).commit()
        // UpdateManager is reached statically and keeps its state between tests in one sandbox, so
        // the dialog flag is reset here.
        UpdateManager.showUpdateDialog.value = false
    }

    /**
     * With present = false, the wait is for the text to disappear instead.
     */
    private fun waitForText(text: String, present: Boolean = true) =
        compose.waitUntil(20_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() == present }

    private fun startedActivity(scenario: ActivityScenario<MainActivity>): Intent {
        var intent: Intent? = null
        // nextStartedActivity takes the intent off the shadow's queue, so each poll returns a new
        // start or null. The block runs on the main thread through onActivity.
        compose.waitUntil(20_000) { scenario.onActivity { intent = shadowOf(it).nextStartedActivity }; intent != null }
        return intent!!
    }

    /** beto's calls to the server, with his own token. */
    private var betoToken = ""
    /**
     * Posts the form to api.php with the action in the query and beto's bearer token, then parses
     * the body as JSON. use closes the response.
     */
    private fun asBeto(action: String, vararg form: Pair<String, String>): JSONObject {
        val body = FormBody.Builder().apply { form.forEach { add(it.first, it.second) } }.build()
        val request = Request.Builder().url(TestServer.baseUrl + "api.php?a=" + action).header("Authorization", "Bearer $betoToken").post(body).build()
        return JSONObject(OkHttpClient().newCall(request).execute().use { it.body!!.string() })
    }

    @Test
    fun anInvitationDeclinedTellsTheHostAndOneAcceptedOpensItsRoomAsAGuest() {
        TestServer.login("ana", "ana123")
        // Stores 32, the value the Omitir test sees saved, as though that version had been
        // skipped.
        AppPrefs.prefs.edit().putInt("version_omitida", 32).commit()
        // beto logs in through the API with his own device name and keeps the returned token.
        betoToken = asBeto("login", "username" to "beto", "password" to "beto123", "dispositivo" to "b", "plataforma" to "android").getString("token")
        val room = asBeto("sala_online", "juego" to "16").getString("codigo")
        // Invites the user with id 1 into beto's room for game 16.
        asBeto("invitar", "sala" to room, "para" to "1")
        val scenario = ActivityScenario.launch(MainActivity::class.java)

        waitForText("Beto te invita a jugar Puño de Trueno")
        compose.onNodeWithText("Ahora no").performClick()
        waitForText("Beto te invita a jugar Puño de Trueno", present = false)
        // beto's first recorded reply must say the invitation was declined.
        val declined = asBeto("invitaciones").getJSONArray("respuestas").getJSONObject(0)
        assertEquals(false, declined.getBoolean("acepto"))

        asBeto("invitar", "sala" to room, "para" to "1")
        // Advances the main looper's clock by nine seconds, so delayed work due in that time runs,
        // before waiting for the new invitation.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(9))
        waitForText("Beto te invita a jugar Puño de Trueno")
        compose.onNodeWithText("Aceptar").performClick()
        // Accepting opens the room screen as a guest, carrying the room's code as an extra.
        val sala = startedActivity(scenario)
        assertEquals("com.mirotra.app.online.SalaActivity", sala.component!!.className)
        assertEquals(room, sala.getStringExtra("codigo"))
        assertTrue(asBeto("invitaciones").getJSONArray("respuestas").getJSONObject(0).getBoolean("acepto"))
    }

    @Test
    fun actualizarAsksForTheInstallPermissionResumesOnReturnReportsABadDownloadAndInstallsAGoodOne() {
        TestServer.baseUrl
        runBlocking { UpdateManager.checkForUpdate(force = true) }
        val good = UpdateManager.updateInfo.value!!
        // A copy of good that differs only in its sixth argument and its last. The app must report
        // a bad download for this copy, while good later installs.
        UpdateManager.updateInfo.value = UpdateVersion(good.versionCode, good.name, good.notes, good.url, good.sizeBytes, "0".repeat(64), false)
        val scenario = ActivityScenario.launch(MainActivity::class.java)
        waitForText("Nueva versión 1.18.0")
        compose.onNodeWithText(good.notes).assertExists()

        compose.onNodeWithText("Actualizar").performClick()
        // Without the install permission, the first tap opens the unknown-sources settings instead
        // of downloading.
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, startedActivity(scenario).action)
        scenario.onActivity { shadowOf(it.packageManager).setCanRequestPackageInstalls(true) }
        // Dropping to CREATED and back to RESUMED replays the return from settings; the pending
        // update then resumes and downloads.
        scenario.moveToState(Lifecycle.State.CREATED).moveToState(Lifecycle.State.RESUMED)
        waitForText("La descarga llegó incompleta, intenta de nuevo")

        // Restores the real version info, so the second tap reaches the installer.
        UpdateManager.updateInfo.value = good
        compose.onNodeWithText("Actualizar").performClick()
        val install = startedActivity(scenario)
        assertEquals(Intent.ACTION_VIEW, install.action)
        assertEquals("com.mirotra.app.archivos", install.data!!.authority)
    }

    @Test
    fun omitirRemembersTheSkippedVersionAndClosesTheDialog() {
        TestServer.baseUrl
        runBlocking { UpdateManager.checkForUpdate(force = true) }
        ActivityScenario.launch(MainActivity::class.java)
        waitForText("Nueva versión 1.18.0")
        compose.onNodeWithText("Omitir").performClick()
        waitForText("Nueva versión 1.18.0", present = false)
        // Omitir saves the skipped version's code, 32 here.
        assertEquals(32, AppPrefs.prefs.getInt("version_omitida", 0))
    }
}
