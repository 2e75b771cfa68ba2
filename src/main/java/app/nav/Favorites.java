/*
 * Route for the favorites screen with a shared FAVORITES instance. Any Favorites equals any other
 * whatever its route string, and the fixed hash agrees with that.
 */
package app.nav;

public final class Favorites extends Route {
    public static final Favorites FAVORITES = new Favorites("favoritos");

    public Favorites(String str) {
        super(str);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof Favorites;
    }

    public int hashCode() {
        return 1908373279;
    }

    public String toString() {
        return "Favoritos";
    }
}
