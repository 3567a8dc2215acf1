// Stand-in for a media library track update: the new tracks.
package unnamed;

public final class TrackUpdate {
    public final TracksSnapshot tracks;

    public TrackUpdate(TracksSnapshot tracks) {
        this.tracks = tracks;
    }
}
