/*
 * Runs NovedadesWorker directly and checks the notifications it posts and what it writes back to
 * AppPrefs, against the test server. The first test seeds a check time of 1 and a notice number of
 * 0, so everything the server has counts as new. It then runs the worker a second time to show
 * that nothing is posted again. The second test covers a missing check time, which the worker only
 * records, and a cleared session, which leaves the stored time alone.
 */
package com.mirotra.app.core

import android.app.NotificationManager
import androidx.test.core.app.ApplicationProvider
import androidx.work.ListenableWorker
import androidx.work.testing.TestListenableWorkerBuilder
import app.TestServer
import app.update.AppPrefs
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NovedadesWorkerTest {
    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()

    /**
     * Calls doWork on the built worker inside runBlocking, so each call is one complete run on the
     * test thread with nothing scheduled.
     */
    private fun runWorker(): ListenableWorker.Result =
        runBlocking { TestListenableWorkerBuilder<NovedadesWorker>(app).build().doWork() }

    /**
     * Lists every notification posted so far, through Robolectric's shadow of NotificationManager,
     * as its title extra; a notification with no title gives null.
     */
    private fun titles() = shadowOf(app.getSystemService(NotificationManager::class.java))
        .allNotifications.map { it.extras.getString("android.title") }

    @Test
    fun newGamesSinceTheLastCheckAndANewNoticeArePostedOnce() {
        TestServer.login("ana", "ana123")
        AppPrefs.prefs.edit().putLong("ultima_novedad", 1L).putInt("ultimo_aviso", 0).apply()
        assertEquals(ListenableWorker.Result.success(), runWorker())
        assertTrue(titles().containsAll(listOf("Juegos nuevos", "Aviso")))
        assertTrue(AppPrefs.prefs.getLong("ultima_novedad", 0L) > 1L)
        // Clearing what the first run posted means the empty-list assertion below sees only what
        // the second run posts.
        app.getSystemService(NotificationManager::class.java)!!.cancelAll()
        assertEquals(ListenableWorker.Result.success(), runWorker())
        assertEquals(emptyList<String>(), titles())
    }

    @Test
    fun theFirstRunOnlyRecordsTheTimeAndALoggedOutUserIsLeftAlone() {
        TestServer.login("beto", "beto123")
        AppPrefs.prefs.edit().remove("ultima_novedad").apply()
        assertEquals(ListenableWorker.Result.success(), runWorker())
        assertTrue(AppPrefs.prefs.getLong("ultima_novedad", 0L) > 0L)
        assertEquals(emptyList<String>(), titles())
        AppPrefs.clearSession()
        // Under a cleared session this value of 1 must survive the run unchanged, showing that no
        // check was made.
        AppPrefs.prefs.edit().putLong("ultima_novedad", 1L).apply()
        assertEquals(ListenableWorker.Result.success(), runWorker())
        assertEquals(1L, AppPrefs.prefs.getLong("ultima_novedad", 0L))
    }
}
