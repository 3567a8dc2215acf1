// Stand-in for a media route picker's list row (view holder of one route): only the members this project calls.
package unnamed;

public class RouteHolder {
    public RouteEntry route;
}
