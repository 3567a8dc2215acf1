// Stand-in for the media engine's SmoothStreaming StreamElement (one group of tracks): only the members this project calls.
package unnamed;

public final class SelectionGroup {
    public final int type;
    public final TrackFormat[] tracks;

    public SelectionGroup(int type, TrackFormat[] tracks) {
        this.type = type;
        this.tracks = tracks;
    }

    public SelectionGroup copyWith(TrackFormat[] tracks) {
        return new SelectionGroup(type, tracks);
    }
}
