package app.player.support

import app.data.model.GameApi
import com.mirotra.app.player.PlayerActivity

/**
 * Returns whatever exitGame yields for this game.
 */
internal suspend fun PlayerActivity.fetchResultCoroutine() = GameApi.leaveGame(gameId)
