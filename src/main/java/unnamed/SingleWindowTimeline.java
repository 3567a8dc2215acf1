/*
 * Timeline that describes the current player item as exactly one window holding one period. It
 * takes the item, its seekable, dynamic and live flags, and its duration from PlayerState once, at
 * construction. Both window and period share the identity SINGLE_UID, so a lookup by uid either
 * hits index 0 or misses.
 */
package unnamed;

public final class SingleWindowTimeline extends Timeline {

    public static final Object SINGLE_UID = new Object();

    public final MediaEntry mediaItem;
    public final long durationUs;
    public final boolean isSeekable;
    public final boolean isDynamic;
    public final MediaTimingConfig liveConfiguration;

    /**
     * Values are snapshotted here, so later player changes need a new instance.
     */
    public SingleWindowTimeline(PlayerState player) {
        this.mediaItem = player.getMediaEntry();
        this.isSeekable = player.isSeekable();
        this.isDynamic = player.isDynamic();
        // Only live items get the default timing config, and others get null.
        this.liveConfiguration = player.isLive() ? MediaTimingConfig.DEFAULT : null;
        // The player reports milliseconds and the timeline stores microseconds.
        this.durationUs = IntegerUtils.msToUs(player.getDurationMs());
    }

    @Override
    public final int getIndexOfPeriod(Object uid) {
        // The comparison is by reference, so only the SINGLE_UID object itself maps to period 0.
        // Anything else returns -1.
        return SINGLE_UID != uid ? -1 : 0;
    }

    @Override
    public final TimelinePeriod getPeriod(int periodIndex, TimelinePeriod period, boolean setIds) {
        period.setPeriod(SINGLE_UID, SINGLE_UID, 0, this.durationUs, 0L, AdState.NONE, false);
        return period;
    }

    @Override
    public final int getPeriodCount() {
        return 1;
    }

    @Override
    public final Object getUidOfPeriod(int periodIndex) {
        return SINGLE_UID;
    }

    @Override
    public final TimelineWindow getWindow(int windowIndex, TimelineWindow window, long defaultPositionProjectionUs) {
        // The window index is ignored because there is only one window. The period runs from 0 to
        // durationUs.
        window.setWindow(SINGLE_UID, this.mediaItem, null, -9223372036854775807L, -9223372036854775807L, -9223372036854775807L, this.isSeekable, this.isDynamic, this.liveConfiguration, 0L, this.durationUs, 0, 0, 0L);
        window.placeholder = false;
        return window;
    }

    @Override
    public final int getWindowCount() {
        return 1;
    }
}
