package app.player.support

import com.mirotra.app.player.PlayerActivity

internal suspend fun PlayerActivity.resumeCoroutine() {
    // Sends PlayerRender(3) first, then resumes the local game.
    sendCommand(PlayerRender(3))
    resumeGame()
}
