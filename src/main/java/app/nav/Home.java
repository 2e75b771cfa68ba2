/*
 * Route for the home screen with a shared HOME instance; equality is by type only, backed by a
 * fixed hash.
 */
package app.nav;

public final class Home extends Route {

    public static final Home HOME = new Home("inicio");

    public Home(String str) {
        super(str);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof Home;
    }

    public int hashCode() {
        return -2039473133;
    }

    public String toString() {
        return "Inicio";
    }
}
