// Stand-in for media3 PlaybackInfo: the player's timeline, current period and position, as the playback thread sees them.
package unnamed;

public final class PlaybackState {
    public final Timeline timeline;
    public final PeriodKey periodId;
    /** Position in the period. */
    public final long positionUs;
    /** The position asked for by the last seek or preparation. */
    public final long requestedPositionUs;

    public PlaybackState(Timeline timeline, PeriodKey periodId, long positionUs, long requestedPositionUs) {
        this.timeline = timeline;
        this.periodId = periodId;
        this.positionUs = positionUs;
        this.requestedPositionUs = requestedPositionUs;
    }
}
