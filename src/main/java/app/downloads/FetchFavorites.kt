/*
 * Suspends on GameApi.getFavorites and returns its result untyped, as Any?.
 */
package app.downloads

import app.data.model.GameApi

suspend fun fetchFavorites(): Any? = GameApi.getFavorites()
