/*
 * Value object for a named collection of games, with equality, hashing and a Spanish-labelled
 * toString over id, name, description and games.
 */
package app.data.model;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class GameCollection {
    public final int id;
    public final String name;
    public final String description;
    public final List<Game> games;

    public GameCollection(int id, String name, String description, List<Game> games) {
        this.id = id;
        this.name = name;
        this.description = description;
        this.games = games;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GameCollection)) {
            return false;
        }
        GameCollection collection = (GameCollection) obj;
        // name and games are dereferenced on this side, so they are expected non-null; description
        // alone is compared null-safely, and games uses List equality, which depends on order.
        return this.id == collection.id && this.name.equals(collection.name) && Intrinsics.areEqual(this.description, collection.description) && this.games.equals(collection.games);
    }

    @Override
    public final int hashCode() {
        int nameHash = A.p_2.c(this.name, Integer.hashCode(this.id) * 31, 31);
        String description = this.description;
        // A null description adds 0 before the multiply by 31, and games is added last without a
        // final multiply, in the same field order as equals.
        return this.games.hashCode() + ((nameHash + (description == null ? 0 : description.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Coleccion(id=");
        sb.append(this.id);
        sb.append(", nombre=");
        sb.append(this.name);
        sb.append(", descripcion=");
        sb.append(this.description);
        sb.append(", juegos=");
        sb.append(this.games);
        sb.append(')');
        return sb.toString();
    }
}
