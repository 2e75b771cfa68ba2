package app.player.support

import android.content.Intent
import com.mirotra.app.player.PlayerActivity
import kotlinx.coroutines.withTimeoutOrNull

internal suspend fun PlayerActivity.launchRoomCoroutine(autoRedirect: Boolean) {
    if (autoRedirect) withTimeoutOrNull(10_000L) { loadResultCoroutine() }
    if (!leftGame) withTimeoutOrNull(5_000L) { fetchResultCoroutine() }
    // The room screen opens only when a room code is pending; finish runs either way.
    pendingRoomCode?.let { code -> startActivity(Intent().setClassName(this, "com.mirotra.app.online.SalaActivity").putExtra("codigo", code)) }
    finish()
}
