/*
 * Exits the player: optionally saves within 10 s, leaves the game unless already left within 5 s,
 * opens the room screen for any pending code, then finishes.
 */
package app.player.support

import android.content.Intent
import com.mirotra.app.player.PlayerActivity
import kotlinx.coroutines.withTimeoutOrNull

internal suspend fun PlayerActivity.exitCoroutine(saveFirst: Boolean) {
    // A timeout returns null, which is ignored, so the exit always continues.
    if (saveFirst) withTimeoutOrNull(10_000L) { saveBeforeLeavingCoroutine() }
    if (!leftGame) withTimeoutOrNull(5_000L) { leaveGameCoroutine() }
    pendingRoomCode?.let { code -> startActivity(Intent().setClassName(this, "com.mirotra.app.online.SalaActivity").putExtra("codigo", code)) }
    finish()
}
