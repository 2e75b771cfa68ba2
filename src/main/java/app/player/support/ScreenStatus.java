package app.player.support;

/**
 * What the player screen shows: LoadingStatus, ErrorStatus or ReadyStatus (the game running).
 */
public abstract class ScreenStatus {
}
