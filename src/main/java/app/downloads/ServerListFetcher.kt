package app.downloads

import app.data.model.GameApi

/**
 * Errors from getCategories are not caught and reach the caller.
 */
suspend fun ServerListFetcher(query: String): List<String> = GameApi.getCategories(query).map { it.name }
