package app.player.support

import com.mirotra.app.player.PlayerActivity

/**
 * Expression-bodied alias of saveBeforeLeaving for coroutine callers.
 */
internal suspend fun PlayerActivity.saveBeforeLeavingCoroutine() = saveBeforeLeaving()
