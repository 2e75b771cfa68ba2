package app.screens

import app.downloads.fetchDevices
import kotlin.coroutines.Continuation

/** The favourites' loader (fetchDevices, the `favoritos` reply) in the shape FavoritesScreen makes it: (1, null). */
class FavoritesLoader(
    @Suppress("UNUSED_PARAMETER") arity: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = fetchDevices()
}
