package app.player.support

import android.content.Intent
import com.mirotra.app.player.PlayerActivity
import com.mirotra.app.online.SalaActivity

internal suspend fun PlayerActivity.launchRoomCoroutine(autoRedirect: Boolean) {
    if (autoRedirect) c3.y.E(10_000L) { loadResultCoroutine() }
    if (!leftGame) c3.y.E(5_000L) { fetchResultCoroutine() }
    // The room screen opens only when a room code is pending; finish runs either way.
    pendingRoomCode?.let { code -> startActivity(Intent(this, SalaActivity::class.java).putExtra("codigo", code)) }
    finish()
}
