package app

import android.os.Looper
import org.junit.rules.ExternalResource
import org.robolectric.Shadows.shadowOf

/**
 * Runs what the main looper still holds when a test ends. App code that writes Compose state off the main thread posts
 * the snapshot apply there; Robolectric drops it at the end of the test, which leaves Compose's UI dispatcher waiting
 * for it, so no later Compose test of the sandbox gets idle.
 */
class DrainMainLooper : ExternalResource() {
    override fun after() {
        shadowOf(Looper.getMainLooper()).idle()
    }
}
