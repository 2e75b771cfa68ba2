/*
 * Logs in and downloads game 9 through GameDownloadJob, then shows DownloadsScreen. The test
 * checks the screen's texts, checks that Jugar reports the id, and checks that Quitar deletes the
 * download directory. Effects run on a dispatcher over the main looper, as in the app.
 */
package app.downloads

import app.RegisterActivity
import android.os.Handler
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.TestServer
import app.screens.DownloadsScreen
import app.update.GameDownloadJob
import app.update.GameDownloader
import kotlinx.coroutines.android.asCoroutineDispatcher
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The downloads screen (route descargas, app.screens.DownloadsScreen) over what GameDownloader keeps on the device. */
@RunWith(RobolectricTestRunner::class)
@OptIn(androidx.compose.ui.test.ExperimentalTestApi::class)
class DownloadsScreenTest {
    // Effects run on the main looper, as in the app.
    private val compose = createAndroidComposeRule<ComponentActivity>(Handler(Looper.getMainLooper()).asCoroutineDispatcher())

    /**
     * RegisterActivity must come first, because the compose rule launches ComponentActivity in its
     * own setup.
     */
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(RegisterActivity()).around(compose)

    @Test
    fun aDownloadIsListedWithItsSizePlaysAndQuitarRemovesItLeavingTheEmptyText() {
        TestServer.login("ana", "ana123")
        val app = RuntimeEnvironment.getApplication()
        // The job runs to completion before the screen is shown, so the files and their info
        // already exist.
        runBlocking { GameDownloadJob(app, 9).run() }
        val info = GameDownloader.readGameInfo(GameDownloader.getDownloadDir(app, 9))!!
        val selected = ArrayList<Int>()
        compose.setContent { DownloadsScreen({ selected.add(it) }, true) }

        // Sizes are whole MiB from integer division: 5,500,000 bytes / 1048576 gives 5, so the
        // expected texts round down as the screen's must.
        for (text in listOf("Sin internet", "Mis descargas", "1 juegos · ${info.sizeBytes / 1048576} MB usados",
                "Piratas del Pixel", "Game Boy Advance · ${info.sizeBytes / 1048576} MB")) {
            compose.onNodeWithText(text).assertIsDisplayed()
        }
        compose.onNodeWithText("Jugar").performClick()
        // One click records exactly one id, 9.
        assertEquals(listOf(9), selected)

        compose.onNodeWithText("Quitar").performClick()
        // Lets the removal and the recomposition finish before the empty-state texts are checked.
        compose.waitForIdle()
        compose.onNodeWithText("Todavía no descargas juegos.").assertIsDisplayed()
        compose.onNodeWithText("Entra a la ficha de un juego", substring = true).assertIsDisplayed()
        // The directory itself is deleted, not just hidden from the list.
        assertFalse(GameDownloader.getDownloadDir(app, 9).exists())
    }
}
