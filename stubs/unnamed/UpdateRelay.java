// Stand-in for a library relay that hands updates to its session's listener on the listener's thread.
package unnamed;

public final class UpdateRelay {
    public TrackSession session;
}
