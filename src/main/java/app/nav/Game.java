/*
 * Route for one game's screen, identified only by gameId; equality and hash use the id alone, so
 * two Game routes with the same id are interchangeable.
 */
package app.nav;

import app.util.CommonCalls;

public final class Game extends Route {

    public final int gameId;


    public Game(int gameId) {
        // The route string comes from CommonCalls.prefixed, given the id and the "juego:" prefix.
        super(CommonCalls.prefixed(gameId, "juego:"));
        this.gameId = gameId;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Game)) {
            return false;
        }
        return this.gameId == ((Game) obj).gameId;
    }

    public int hashCode() {
        return Integer.hashCode(this.gameId);
    }

    public String toString() {
        return "Juego(id=" + this.gameId + ")";
    }
}
