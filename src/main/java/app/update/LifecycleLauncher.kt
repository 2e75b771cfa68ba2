package app.update

import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

class LifecycleLauncher(
    private val lifecycleOwner: ComponentActivity,
    private val activity: ComponentActivity,
) {
    suspend fun run() {
        // Polling is cancelled when the activity stops and restarted from the beginning when it
        // starts again.
        lifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            PollingJob(activity).run()
        }
    }
}
