package app.ui

import app.player.support.PlayerUiState

/** The composition locals the player's screens provide. */
object CompositionLocals {
    /** The state of the running player (PlayerComposeLambda provides it). */
    @JvmField
    val LocalPlayerState = N.S0_2<PlayerUiState?> { null }
}
