package app.core

/** Told when a change on the server is done, so the list it showed loads again (RefreshStateTask). */
interface ReloadListener {
    fun onLoaded()
}
