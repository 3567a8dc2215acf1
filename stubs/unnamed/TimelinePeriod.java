// Stand-in for the media engine's Timeline.Period: only the members this project calls.
package unnamed;

public final class TimelinePeriod {
    public Object uid;
    public int windowIndex;
    public long durationUs;
    public long positionInWindowUs;
    public AdState adState = AdState.NONE;

    /**
     * Drops id and isPlaceholder, both of which media3's Period.set stores.
     */
    public TimelinePeriod setPeriod(Object id, Object uid, int windowIndex, long durationUs, long positionInWindowUs,
            AdState adState, boolean isPlaceholder) {
        this.uid = uid;
        this.windowIndex = windowIndex;
        this.durationUs = durationUs;
        this.positionInWindowUs = positionInWindowUs;
        this.adState = adState;
        return this;
    }

    /** The index of the first ad group still to play after positionUs in this period, or -1. */
    public int adGroupIndexAfter(long positionUs) {
        return adState.indexAfter(positionUs, durationUs);
    }
}
