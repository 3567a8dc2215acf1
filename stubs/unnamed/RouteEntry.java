// Stand-in for a media route picker's route (a device to play on): only the members this project calls.
package unnamed;

public class RouteEntry {
    public final String id;
    public final String name;
    public boolean selected;

    public RouteEntry(String id, String name) {
        this.id = id;
        this.name = name;
    }
}
