/*
 * Base for navigation destinations; holds only the route string each subclass passes up.
 */
package app.nav;

public abstract class Route {


    public final String route;

    public Route(String route) {
        this.route = route;
    }
}
