/*
 * Immutable named group of games with an id, name and note; equality and hashing use all four
 * fields, and toString prints them with the prefix "GrupoOnline" and Spanish labels.
 */
package app.data.model;

import A.p_2;

import java.util.List;

public final class GameGroup {
    public final String id;
    public final String name;
    public final String note;
    public final List<Game> games;

    public GameGroup(String id, String name, String note, List<Game> games) {
        this.id = id;
        this.name = name;
        this.note = note;
        this.games = games;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GameGroup)) {
            return false;
        }
        GameGroup other = (GameGroup) obj;
        // All four fields are dereferenced directly, so none may be null; games are compared
        // element by element through Game.equals, which also covers recommended games.
        return this.id.equals(other.id) && this.name.equals(other.name) &&
               this.note.equals(other.note) && this.games.equals(other.games);
    }

    @Override
    public final int hashCode() {
        // Takes the hash of id times 31, folds name and note through p_2.c, and adds the hash of
        // the games list last.
        return this.games.hashCode() + p_2.c(this.note, p_2.c(this.name, this.id.hashCode() * 31, 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("GrupoOnline(id=");
        sb.append(this.id);
        sb.append(", nombre=");
        sb.append(this.name);
        sb.append(", nota=");
        sb.append(this.note);
        sb.append(", juegos=");
        sb.append(this.games);
        sb.append(')');
        return sb.toString();
    }
}
