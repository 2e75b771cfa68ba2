package app.core

/** Results the screens have loaded, by key (e.g. "juego:<id>"); emptied on logout. */
object ResultCache {
    @JvmField
    val entries: MutableMap<String, Any?> = HashMap()
}
