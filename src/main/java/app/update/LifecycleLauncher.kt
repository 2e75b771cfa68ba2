package app.update

import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

/** Invitation polling while the activity is started, launched as a coroutine block (MainActivity). */
class LifecycleLauncher(
    private val lifecycleOwner: ComponentActivity,
    private val activity: ComponentActivity,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        // Polling is cancelled when the activity stops and restarted from the beginning when it
        // starts again.
        lifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            PollingJob(activity).run()
        }
    }
}
