package app.player.support

import app.data.model.GameApi
import com.mirotra.app.player.PlayerActivity

/**
 * Returns whatever GameApi.leaveGame yields for this game.
 */
internal suspend fun PlayerActivity.leaveGameCoroutine() = GameApi.leaveGame(gameId)
