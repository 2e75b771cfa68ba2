package app.core

import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.delay

suspend inline fun retryLoop(task: FocusRequester, enabled: Boolean) {
    if (!enabled) return
    var attempts = 0
    val maxAttempts = 20
    while (attempts < maxAttempts) {
        // Wait for the next frame before trying again
        withFrameNanos { }
        // An exception from requestFocus counts as a failure. There are at most 20 attempts, one
        // per frame.
        val ok = runCatching { 
            task.requestFocus()
        }.isSuccess
        // This pause also runs after a success, before the loop exits.
        delay(60L)
        if (ok) break
        attempts += 1
    }
}
