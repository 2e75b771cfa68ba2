package app.downloads

import app.data.model.GameApi

/**
 * Passes null for both fields, and what null means is left to updateProfile.
 */
private suspend fun fetchDefault(): Any? = GameApi.updateProfile(null, null)

/** The profile loader that RemoteJson.load runs (SettingsScopedSection). */
class FetchProfileSettings : suspend () -> Any? {
    override suspend fun invoke(): Any? = fetchDefault()
}
