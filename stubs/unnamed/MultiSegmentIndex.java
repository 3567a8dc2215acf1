// Stand-in for the media engine's DASH MultiSegmentBase: only the members this project calls.
package unnamed;

import java.util.List;

public abstract class MultiSegmentIndex extends SegmentIndexBase {
    public final long startNumber;
    /** Segment duration in timescale units. */
    public final long duration;
    /** TimelineEntry items, or null. */
    public final List segmentTimeline;
    public final long availabilityTimeOffsetUs;
    public final long timeShiftBufferDepthUs;
    public final long periodStartUnixTimeUs;

    public MultiSegmentIndex(UriRange initialization, long timescale, long presentationTimeOffset, long startNumber,
            long duration, List segmentTimeline, long availabilityTimeOffsetUs, long timeShiftBufferDepthUs,
            long periodStartUnixTimeUs) {
        super(initialization, timescale, presentationTimeOffset);
        this.startNumber = startNumber;
        this.duration = duration;
        this.segmentTimeline = segmentTimeline;
        this.availabilityTimeOffsetUs = availabilityTimeOffsetUs;
        this.timeShiftBufferDepthUs = timeShiftBufferDepthUs;
        this.periodStartUnixTimeUs = periodStartUnixTimeUs;
    }

    /** The number of segments, or -1 when it cannot be known. */
    public abstract long getSegmentCount(long periodDurationUs);

    public abstract UriRange getSegmentUri(TrackRepresentation representation, long segmentNumber);
}
