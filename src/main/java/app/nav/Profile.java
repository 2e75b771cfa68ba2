/*
 * Route for the profile screen with a shared PROFILE instance; equality is by type only, backed by
 * a fixed hash.
 */
package app.nav;

public final class Profile extends Route {
    public static final Profile PROFILE = new Profile("perfil");

    public Profile(String str) {
        super(str);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof Profile;
    }

    public int hashCode() {
        return -1847109766;
    }

    public String toString() {
        return "Perfil";
    }
}
