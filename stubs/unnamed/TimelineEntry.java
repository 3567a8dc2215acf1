// Stand-in for the media engine's DASH SegmentTimelineElement: only the members this project calls.
package unnamed;

public final class TimelineEntry {
    /** In timescale units. */
    public long startTime;
}
