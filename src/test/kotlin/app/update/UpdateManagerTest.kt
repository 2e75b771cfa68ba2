/*
 * Exercises UpdateManager against TestServer. A forced check finds a newer version and raises the
 * dialog flag. startUpdate then either hands the downloaded APK to the installer or, without the
 * install permission, opens the unknown-sources settings and sets installPending. The shadow
 * package manager's install permission decides which of the two paths runs.
 */
package app.update

import android.app.Activity
import android.content.Intent
import app.DrainMainLooper
import app.TestServer
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class UpdateManagerTest {
    @get:Rule
    val drain = DrainMainLooper()

    @Test
    fun aNewerVersionShowsTheDialogAndItsApkIsHandedToTheInstaller() {
        TestServer.login("ana", "ana123")
        // force = true makes the check run here; it returns true because a newer version was
        // found.
        assertTrue(runBlocking { UpdateManager.checkForUpdate(force = true) })
        val version = UpdateManager.updateInfo.value!!
        assertTrue(version.versionCode > 31)
        assertTrue(UpdateManager.showUpdateDialog.value)

        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        shadowOf(activity.packageManager).setCanRequestPackageInstalls(true)
        UpdateManager.startUpdate(activity)
        // The download runs off the test thread, so the main looper is idled every 50 ms until an
        // activity start appears or 20 seconds pass.
        val deadline = System.currentTimeMillis() + 20_000
        while (shadowOf(activity).peekNextStartedActivity() == null && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(50)
        }
        val install = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, install.action)
        // The APK reaches the installer as a content URI under the asserted authority, not as a
        // file path.
        assertEquals("content", install.data!!.scheme)
        assertEquals("com.mirotra.app.archivos", install.data!!.authority)
        // A successful hand-off leaves no status message behind.
        assertNull(UpdateManager.statusMessage.value)
    }

    @Test
    fun withoutInstallPermissionThePermissionScreenOpensAndTheUpdateWaits() {
        TestServer.login("ana", "ana123")
        runBlocking { UpdateManager.checkForUpdate(force = true) }
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        shadowOf(activity.packageManager).setCanRequestPackageInstalls(false)
        UpdateManager.startUpdate(activity)
        // Nothing is downloaded here; the update waits, marked pending, until the permission is
        // granted.
        assertTrue(UpdateManager.installPending)
        assertEquals(android.provider.Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, shadowOf(activity).nextStartedActivity.action)
    }
}
