package app.downloads

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Runs the action as a coroutine (DispatchAction kind 0). */
class RunActionTask(
    private val action: () -> Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        action()
    }
}
