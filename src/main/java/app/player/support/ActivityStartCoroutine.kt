package app.player.support

import com.mirotra.app.player.PlayerActivity

/**
 * Both the query action and the event collector get this activity and the same value 2.
 */
internal suspend fun PlayerActivity.activityStartCoroutine() {
    N.d.S(PlayerQueryAction(this, 2)).c(PlayerEventCollector(this, 2))
}
