/*
 * Route for the downloads screen with a shared DOWNLOADS instance. Equality is by type alone, so
 * any instance matches DOWNLOADS, and the fixed hash agrees with that.
 */
package app.nav;

public final class Downloads extends Route {

    public static final Downloads DOWNLOADS = new Downloads("descargas");

    public Downloads(String str) {
        super(str);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof Downloads;
    }

    public int hashCode() {
        return 883083433;
    }

    public String toString() {
        return "Descargas";
    }
}
