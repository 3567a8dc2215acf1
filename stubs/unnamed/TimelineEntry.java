// Stand-in for the media engine's DASH SegmentTimelineElement: only the members this project calls.
package unnamed;

public final class TimelineEntry {
    /** In timescale units. */
    public final long startTime;
    public final long duration;

    public TimelineEntry(long startTime, long duration) {
        this.startTime = startTime;
        this.duration = duration;
    }
}
