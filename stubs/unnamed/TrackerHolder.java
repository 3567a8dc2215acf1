// Stand-in for the HLS media source's reference to its playlist tracker.
package unnamed;

public final class TrackerHolder {
    public PlaylistSource source;
}
