/*
 * Immutable pair of a total count and a list of games, with value equality and a debug string that
 * uses Spanish labels.
 */
package app.data.model;

import java.util.List;

public final class Page {
    public final int total;
    public final List<Game> games;

    public Page(int total, List<Game> games) {
        this.total = total;
        this.games = games;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Page)) {
            return false;
        }
        Page other = (Page) obj;
        return this.total == other.total && this.games.equals(other.games);
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the int itself, so with total 3 and an empty games list (hash
        // 1) the result is 1 + 3 * 31 = 94.
        return this.games.hashCode() + (Integer.hashCode(this.total) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Pagina(total=");
        sb.append(this.total);
        sb.append(", juegos=");
        sb.append(this.games);
        sb.append(')');
        return sb.toString();
    }
}
