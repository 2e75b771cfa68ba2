/*
 * Suspending wrapper that runs the activity's connect call and returns when it completes.
 */
package app.player.support

import com.mirotra.app.player.PlayerActivity

internal suspend fun PlayerActivity.connectCoroutine() {
    connect()
}
