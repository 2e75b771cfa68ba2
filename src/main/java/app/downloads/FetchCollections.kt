/*
 * Suspends on GameApi.getCollections and returns its result untyped, as Any?.
 */
package app.downloads

import app.data.model.GameApi

suspend fun fetchCollections(): Any? = GameApi.getCollections()
