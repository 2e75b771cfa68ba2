package app.update

import androidx.activity.ComponentActivity
import kotlinx.coroutines.delay

/** Polling cada 8 s. Solo consulta la API si hay sesión. */
class PollingJob(private val activity: ComponentActivity) {
    suspend fun run() {
        // Never returns by itself; it stops only when cancelled during the delay.
        while (true) {
            if (AppPrefs.isLoggedIn()) InvitationRepository.fetchInvitations(activity)
            delay(8_000)
        }
    }
}
