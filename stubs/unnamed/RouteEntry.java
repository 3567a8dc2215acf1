// Stand-in for a media route picker's route (a device to play on): only the members this project calls.
package unnamed;

public class RouteEntry {
}
