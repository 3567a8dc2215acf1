// Stand-in for the HLS playlist listener that forces a playlist reload when it changes (TaskRunnable2 default kind).
package unnamed;

public final class PlaylistRefresher {
    public TrackerHolder tracker;
}
