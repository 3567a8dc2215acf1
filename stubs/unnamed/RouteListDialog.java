// Stand-in for a media route picker dialog: only the members this project calls.
package unnamed;

/** Lists routes; the one picked becomes selected in place of the previous one. */
public class RouteListDialog {
    public RouteEntry selected;
    public int selectedPosition = -1;

    public void onRouteSelected(int position, RouteEntry route, RouteEntry previous) {
        if (previous != null && previous != route) {
            previous.selected = false;
        }
        route.selected = true;
        selected = route;
        selectedPosition = position;
    }
}
