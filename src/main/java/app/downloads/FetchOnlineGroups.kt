package app.downloads

import app.data.model.GameApi

/**
 * Returns the result as Any?, so any cast is left to the caller.
 */
private suspend fun fetchSession(): Any? = GameApi.getOnlineGroups()

/** The online groups loader (the online list, app.online.OnlineScreenKt.OnlineScreen). */
class FetchOnlineGroups : suspend () -> Any? {
    override suspend fun invoke(): Any? = fetchSession()
}
