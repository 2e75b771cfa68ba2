package app.core

/** Told when a change on the server is done, so the list it showed loads again (ForgetAllPhonesTask). */
interface ReloadListener {
    fun onLoaded()
}
