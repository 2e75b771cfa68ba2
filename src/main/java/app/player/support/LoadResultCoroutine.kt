package app.player.support

import com.mirotra.app.player.PlayerActivity

/**
 * Expression-bodied alias of load for coroutine callers.
 */
internal suspend fun PlayerActivity.loadResultCoroutine() = load()
