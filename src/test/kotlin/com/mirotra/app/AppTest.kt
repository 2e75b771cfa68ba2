/*
 * Starting App enqueues the unique periodic work "novedades", repeating every six hours on a
 * connected network. It also creates a notification channel with the same id.
 */
package com.mirotra.app

import android.app.NotificationManager
import androidx.test.core.app.ApplicationProvider
import androidx.work.NetworkType
import androidx.work.WorkManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class AppTest {
    @Test
    fun startSchedulesTheNewsWorkAndCreatesItsChannel() {
        // Robolectric builds App for the test's application context, so its start code has already
        // run here.
        val app = ApplicationProvider.getApplicationContext<App>()
        // Waits at most five seconds for WorkManager's answer.
        val infos = WorkManager.getInstance(app).getWorkInfosForUniqueWork("novedades").get(5, TimeUnit.SECONDS)
        assertEquals(1, infos.size)
        assertEquals(TimeUnit.HOURS.toMillis(6), infos[0].periodicityInfo!!.repeatIntervalMillis)
        assertEquals(NetworkType.CONNECTED, infos[0].constraints.requiredNetworkType)
        val manager = app.getSystemService(NotificationManager::class.java)
        assertEquals("novedades", manager!!.getNotificationChannel("novedades").id)
    }
}
