package app.core

/** The last reply of each load, by its key ("perfil", "mi_perfil", "vinculos"…). */
object ResultCache {
    @JvmField val cache = HashMap<String, Any?>()
}
