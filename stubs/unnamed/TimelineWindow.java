// Stand-in for the media engine's Timeline.Window: only the members this project calls.
package unnamed;

public final class TimelineWindow {
    public int firstPeriodIndex;
    public int lastPeriodIndex;
    public boolean placeholder;

    /**
     * Keeps only the two period indices, while media3's Window.set stores every argument.
     */
    public TimelineWindow setWindow(Object uid, MediaEntry mediaItem, Object manifest, long presentationStartTimeMs,
            long windowStartTimeMs, long elapsedRealtimeEpochOffsetMs, boolean isSeekable, boolean isDynamic,
            MediaTimingConfig liveConfiguration, long defaultPositionUs, long durationUs, int firstPeriodIndex,
            int lastPeriodIndex, long positionInFirstPeriodUs) {
        this.firstPeriodIndex = firstPeriodIndex;
        this.lastPeriodIndex = lastPeriodIndex;
        this.placeholder = false;
        return this;
    }
}
