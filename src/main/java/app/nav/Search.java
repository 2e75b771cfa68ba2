/*
 * Route for the search screen with a shared SEARCH instance; equality is by type only, backed by a
 * fixed hash.
 */
package app.nav;

public final class Search extends Route {

    public static final Search SEARCH = new Search("buscar");

    public Search(String str) {
        super(str);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof Search;
    }

    public int hashCode() {
        return 2061852418;
    }

    public String toString() {
        return "Buscar";
    }
}
