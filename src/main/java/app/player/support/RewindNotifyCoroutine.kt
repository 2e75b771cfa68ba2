/*
 * Sends a command built from the given state bytes, then shows a rewind notice.
 */
package app.player.support

import com.mirotra.app.player.PlayerActivity

internal suspend fun PlayerActivity.rewindNotifyCoroutine(state: ByteArray) {
    sendCommand(StateDataUnserializer(3, state))
    showMessage("⏪ Regresaste unos segundos")
}
