package app.downloads

import app.data.model.GameApi
import app.update.AppPrefs

private suspend fun fetchTodos(): Any? = GameApi.controlLinks(AppPrefs.getTvId(), null)

/** The linked-phones loader that RemoteJson.load runs (SettingsScopedSection). */
class FetchLinkedPhones : suspend () -> Any? {
    override suspend fun invoke(): Any? = fetchTodos()
}
