/*
 * Sends the "perfil" request through GameApi.sendRequest and returns its untyped result.
 */
package app.downloads

import app.data.model.GameApi

suspend fun fetchProfile(): Any? = GameApi.sendRequest("perfil")
