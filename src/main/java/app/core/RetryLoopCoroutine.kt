package app.core

import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.focus.FocusRequester
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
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

/**
 * The LaunchedEffect block of ComponentsKt.RequestFocus in the shape Java builds it, `new FocusEffect(enabled, req,
 * null)`: a (CoroutineScope, Continuation) function that runs retryLoop(req, enabled).
 */
class FocusEffect(
    private val enabled: Boolean,
    private val req: FocusRequester,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val block: suspend () -> Unit = { retryLoop(req, enabled) }
        return block.startCoroutineUninterceptedOrReturn(continuation)
    }
}
