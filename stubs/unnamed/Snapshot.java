// Stand-in for the media engine's timeline/position snapshot built by PlaybackPosition: only the members this project calls.
package unnamed;

public final class Snapshot {

    public Snapshot(PlaybackPosition position) {
    }
}
