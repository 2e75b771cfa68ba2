package app.player.support;

import app.data.model.SavedState;

/**
 * What the player screens act on (the UI calls it PlayerActions): PlayerActivity. The actions cast it
 * back to the activity.
 */
public interface PlayerHost {
    /** Loads a saved game picked in the pause menu's "Cargar partida" list. */
    void loadSavedGame(SavedState save);
}
