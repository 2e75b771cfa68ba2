package app.downloads

import app.data.model.GameApi
import app.update.AppPrefs

private suspend fun fetchTodos(): Any? = GameApi.controlLinks(AppPrefs.getTvId(), null)
