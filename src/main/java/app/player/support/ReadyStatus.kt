package app.player.support

/** The game is running: the screen shows the pause menu or the panels over it, or nothing. */
object ReadyStatus : ScreenStatus()
