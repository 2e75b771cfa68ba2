// Compile bridge: branch `online` writes SubmitCodeTask at this same path and its file replaces this one when it lands.
// Only the shape DispatchAction (kind 10) constructs.
package app.online

import com.mirotra.app.online.SalaActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class SubmitCodeTask(private val code: String, private val activity: SalaActivity, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {}
}
