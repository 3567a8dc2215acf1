// Stand-in for a media route picker dialog: only the members this project calls.
package unnamed;

/** Lists routes; nothing here reads which one was picked. */
public class RouteListDialog {
    public void onRouteSelected(int position, RouteEntry route, RouteEntry previous) {
    }
}
