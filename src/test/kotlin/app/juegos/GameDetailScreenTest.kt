/*
 * Tests GameUtils.GameDetailScreen against TestServer in two ways: it records what the screen
 * passes to its play, open and variant callbacks, and it compares what the screen shows with what
 * GameApi returns for the same game. show sets the content once and later only changes the mutable
 * id that the content reads, so one test can move on to another game's detail. Clicks go through
 * click, which scrolls, clicks and waits for idle. waitFor and the direct API reads let
 * asynchronous loads and server writes settle before each assertion.
 */
package app.juegos

import app.DrainMainLooper
import app.RegisterActivity
import android.os.Handler
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import app.TestServer
import app.data.GameNotices
import app.data.model.Game
import app.data.model.GameApi
import app.data.model.SavedState
import app.update.GameDownloader
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.android.asCoroutineDispatcher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

/** The game detail (route juego:<id>) against the server stand-in. */
@OptIn(androidx.compose.ui.test.ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class GameDetailScreenTest {
    // Effects run on the main looper, as in the app: a load coming back from Dispatchers.IO must not recompose there.
    private val compose = createAndroidComposeRule<ComponentActivity>(Handler(Looper.getMainLooper()).asCoroutineDispatcher())

    /**
     * DrainMainLooper is outermost, so its setup runs first and its teardown last, around the
     * activity registration and the compose rule.
     */
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(DrainMainLooper()).around(RegisterActivity()).around(compose)

    /**
     * Each play call as (game id, save passed or null), in call order.
     */
    private val played = ArrayList<Pair<Int, SavedState?>>()
    /**
     * Each variant choice as (game id, variant id).
     */
    private val variants = ArrayList<Pair<Int, Int>>()
    private val opened = ArrayList<Int>()

    /** The game on screen; setting it again shows another game's detail. */
    private val shown = mutableIntStateOf(0)

    /**
     * Content is set only on the first call; later calls just change shown, which the composition
     * reads, so the screen recomposes for the new id. While shown is 0 nothing is drawn.
     */
    private fun show(gameId: Int) {
        if (shown.intValue == 0) {
            compose.setContent {
                if (shown.intValue > 0) GameUtils.GameDetailScreen(
                    shown.intValue,
                    { game, save -> played.add(game.id to save) },
                    { opened.add(it) },
                    null,
                    { game, variant -> variants.add(game.id to variant) },
                )
            }
        }
        shown.intValue = gameId
    }

    /**
     * Matches by substring, so text that is part of a longer label also counts; the default wait
     * is 15 s.
     */
    private fun waitFor(text: String, timeout: Long = 15_000) =
        compose.waitUntil(timeout) { compose.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty() }

    /** Clicks and lets what the click launched on the main thread run. */
    private fun click(text: String) {
        compose.onNodeWithText(text, substring = true).performScrollTo().performClick()
        compose.waitForIdle()
    }

    /**
     * Reads the game straight from the API, the same data the screen loads, to build expected
     * values.
     */
    private fun game(id: Int): Game = runBlocking { GameApi.getGame(id) }

    @Test
    fun theDetailShowsTheGameItsNoticeAndOpensARelatedGame() {
        TestServer.login("ana", "ana123")
        // A notice registered for game 5 before the detail opens is expected to appear as a toast.
        GameNotices.byGameId[5] = "Hay torneo este fin de semana"
        show(5)
        waitFor("La Torre del Hechicero")
        for (text in listOf("1 jugadores", "1996", "RPG, Aventura · Por Casa Niebla", "Sube los cien pisos",
                "Los pisos múltiplos de diez tienen tienda.", "Se juega con los botones en pantalla")) {
            compose.onNodeWithText(text, substring = true).performScrollTo().assertIsDisplayed()
        }
        assertEquals("Hay torneo este fin de semana", ShadowToast.getTextOfLatestToast())
        // The first recommended game is the one the test opens from the related row.
        val related = game(5).recommended.first()
        // The related row sits in the page's scroll: bring the row into view, then tap the card.
        compose.onNode(hasScrollToIndexAction() and hasAnyDescendant(hasContentDescription(related.title))).performScrollTo()
        compose.onNodeWithContentDescription(related.title).performClick()
        compose.waitForIdle()
        assertEquals(listOf(related.id), opened)
    }

    @Test
    fun playAVariantAndASaveReachThePlayerCallbackWithTheirArguments() {
        TestServer.login("ana", "ana123")
        // Creates a save for game 2 so the detail offers to continue from it.
        val save = runBlocking { GameApi.saveState(2, 1, byteArrayOf(1, 2, 3), null) }
        show(2)
        waitFor("Crónicas de Aldea Bruma")
        click("Jugar")
        click("Español (fan)")
        click("Modo difícil")
        click("Continuar donde te quedaste")
        click("Partida")
        // The save is taken from the game's own list, the source the screen shows, so it equals
        // what the callback received.
        val saved = game(2).saves.first { it.id == save.id }
        // Jugar plays with no save, while "Continuar donde te quedaste" and "Partida" both pass
        // the save; each variant click reports its variant id, here 2 and then 3.
        assertEquals(listOf(2 to null, 2 to saved, 2 to saved), played)
        assertEquals(listOf(2 to 2, 2 to 3), variants)
        compose.onNodeWithText("Ranura 1 · ", substring = true).performScrollTo().assertIsDisplayed()
        compose.onNodeWithText("Autoguardado", substring = true).performScrollTo().assertIsDisplayed()
    }

    @Test
    fun favouriteFinishedAndVotesChangeOnTheServerAndOnScreen() {
        TestServer.login("beto", "beto123")
        val before = game(7)
        show(7)
        waitFor("Brújula de Arena")
        click("Agregar a favoritos")
        waitFor("En favoritos")
        click("Lo terminé")
        waitFor("✓ Terminado")
        click("👍 Me gusta")
        // The like count must rise by one on screen, and the wait that follows checks that the
        // vote reached the server.
        waitFor("👍 Me gusta · ${before.likes + 1}")
        compose.waitUntil(5_000) { game(7).myVote == 1 }
        val liked = game(7)
        assertTrue(liked.favorite && liked.finished)
        assertEquals(before.likes + 1, liked.likes)
        // Switching to a dislike sets the vote to -1 and takes the like away, so the count returns
        // to its starting value.
        click("👎")
        compose.waitUntil(5_000) { game(7).myVote == -1 }
        waitFor("👍 Me gusta · ${before.likes}")
    }

    @Test
    fun theDownloadBlockShowsProgressDownloadsAndRemovesAndARefusedDownloadShowsItsReason() {
        TestServer.login("ana", "ana123")
        val app = RuntimeEnvironment.getApplication()
        // A progress entry for game 4 makes the block show a running download at that percentage.
        GameDownloader.progress[4] = 42
        show(4)
        waitFor("Descargando 42%")
        // Removing the entry lets the block offer the download again.
        GameDownloader.progress.remove(4)
        click("Descargar para jugar sin internet")
        // Waits 30 s, since the whole game must be downloaded before the label changes.
        waitFor("✓ Descargado · Quitar", 30_000)
        // A downloaded game has readable info in its download directory; removing the game deletes
        // that directory.
        assertTrue(GameDownloader.readGameInfo(GameDownloader.getDownloadDir(app, 4)) != null)
        click("✓ Descargado · Quitar")
        waitFor("Descargar para jugar sin internet")
        assertFalse(GameDownloader.getDownloadDir(app, 4).exists())

        // show reuses the content set for game 4 and only changes the id.
        show(20)
        waitFor("Lucha de Robots")
        click("Descargar para jugar sin internet")
        // The server refuses game 20, so its reason is shown and the download button stays.
        waitFor("El servidor no autorizó la descarga del juego", 30_000)
        compose.onNodeWithText("Descargar para jugar sin internet").performScrollTo().assertIsDisplayed()
    }
}
