/*
 * Calls GameApi.leaveGame for this activity's gameId and returns when it completes.
 */
package app.player.support

import app.data.model.GameApi
import com.mirotra.app.player.PlayerActivity

internal suspend fun PlayerActivity.fetchStatusCoroutine() {
    GameApi.leaveGame(gameId)
}
