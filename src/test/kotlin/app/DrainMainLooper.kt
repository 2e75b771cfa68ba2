package app

import android.os.Looper
import org.junit.rules.ExternalResource
import org.robolectric.Shadows.shadowOf
import java.time.Duration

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

/** Runs the main looper (and its clock) until [check] holds, calling [each] after every step. */
fun waitFor(what: String, timeoutMs: Long = 30_000, each: () -> Unit = {}, check: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (!check()) {
        if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        each()
        Thread.sleep(10)
    }
}
