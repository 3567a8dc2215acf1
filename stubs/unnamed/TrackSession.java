// Stand-in for a library session whose listener receives updates.
package unnamed;

public final class TrackSession {
    public UpdateListener listener;
}
