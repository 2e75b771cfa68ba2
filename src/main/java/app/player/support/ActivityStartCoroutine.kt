/*
 * Watches Compose snapshot state through snapshotFlow and hands each changed value to a collector
 * until the coroutine is cancelled.
 */
package app.player.support

import androidx.compose.runtime.snapshotFlow
import com.mirotra.app.player.PlayerActivity

internal suspend fun PlayerActivity.activityStartCoroutine() {
    snapshotFlow(PlayerQueryAction(this, 2)).collect(PlayerEventCollector(this, 2))
}
