package app.screens

import app.downloads.fetchFavorites
import kotlin.coroutines.Continuation

/** The favourites' loader (fetchFavorites, the `favoritos` reply) in the shape FavoritesScreen makes it: (1, null). */
class FavoritesLoader(
    @Suppress("UNUSED_PARAMETER") arity: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = fetchFavorites()
}
