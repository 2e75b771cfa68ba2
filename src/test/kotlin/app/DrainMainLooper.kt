package app

import android.os.Looper
import android.view.Choreographer
import androidx.compose.ui.platform.AndroidUiDispatcher
import org.junit.rules.ExternalResource
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import kotlin.coroutines.ContinuationInterceptor

/**
 * App code that writes Compose state off the main thread posts the snapshot apply to Compose's UI dispatcher, which is
 * static. Robolectric empties the main looper between the tests of a class: a dispatch posted as the last test ended is
 * dropped while the dispatcher still counts it as queued, so no later Compose test of the sandbox gets idle. Before each
 * test this runs the dispatcher's callback once, as the dropped message would have; after it, the main looper is drained.
 * It goes outside the compose rule (RuleChain), which waits for idle before the test starts.
 */
class DrainMainLooper : ExternalResource() {
    override fun before() {
        val main = AndroidUiDispatcher.Main[ContinuationInterceptor]!!
        val callback = main.javaClass.getDeclaredField("dispatchCallback").apply { isAccessible = true }.get(main)
        (callback as Choreographer.FrameCallback).doFrame(System.nanoTime())
    }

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
