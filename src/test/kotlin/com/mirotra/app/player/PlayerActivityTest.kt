package com.mirotra.app.player

import android.content.Intent
import android.os.Looper
import app.TestServer
import app.data.model.GameApi
import app.player.support.ReadyStatus
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class PlayerActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    /** Runs the main looper (and its clock) until [check] holds. */
    private fun waitFor(what: String, timeoutMs: Long = 30_000, check: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!check()) {
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
    }

    private fun play(gameId: Int, vararg extras: Pair<String, Any>): PlayerActivity {
        shadowOf(app.packageManager).setSystemFeature("android.hardware.touchscreen", true)
        val intent = Intent(app, PlayerActivity::class.java).putExtra("juego", gameId)
        for ((k, v) in extras) when (v) { is Long -> intent.putExtra(k, v); is Boolean -> intent.putExtra(k, v); is Int -> intent.putExtra(k, v) }
        return Robolectric.buildActivity(PlayerActivity::class.java, intent).setup().get()
    }

    @After
    fun logout() = runBlocking { GameApi.logout(); Unit }

    @Test
    fun theGameDownloadsAndRuns() {
        TestServer.login("ana", "ana123")
        val player = play(1)
        waitFor("the game to run") { player.uiState.getStatus() == ReadyStatus }
        val first = player.retroView!!.frameCount
        waitFor("frames") { player.retroView!!.frameCount > first + 10 }
        assertTrue(player.retroView!!.frameCount > first)
    }
}
