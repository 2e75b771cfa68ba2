/*
 * Loads one game by its page id, delegating directly to GameApi.
 */
package app.downloads

import app.data.model.GameApi

suspend fun fetchGame(pageId: Int): app.data.model.Game = GameApi.getGame(pageId)
