package app.data

/** Notices about a game, by game id; the game's detail shows its notice as a toast. */
object GameNotices {
    @JvmField
    val byGameId = HashMap<Int, String>()
}
