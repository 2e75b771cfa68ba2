package app.player.support

import com.mirotra.app.player.PlayerActivity

internal suspend fun PlayerActivity.activityLoadCoroutine() {
    // Suspending entry point that only delegates to saveBeforeLeaving.
    saveBeforeLeaving()
}
