// Stand-in for the media engine's timeline/position snapshot built by PlaybackPosition: only the members this project calls.
package unnamed;

public final class Snapshot {
    public final Timeline timeline;
    public final long positionUs;
    public final Object periodUid;

    public Snapshot(PlaybackPosition position) {
        this.timeline = position.timeline;
        this.positionUs = position.positionUs;
        this.periodUid = position.periodUid;
    }
}
