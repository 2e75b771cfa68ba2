/*
 * Route for the online screen with a shared ONLINE instance; equality is by type only, backed by a
 * fixed hash.
 */
package app.nav;

public final class Online extends Route {

    public static final Online ONLINE = new Online("online");

    public Online(String str) {
        super(str);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof Online;
    }

    public int hashCode() {
        return -1867602943;
    }

    public String toString() {
        return "Online";
    }
}
