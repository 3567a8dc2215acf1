/*
 * Builds DASH-style segment URIs from URL templates for a segment index. The numbers can come from
 * a timeline, from an explicit end number, or from a fixed duration spread over the period.
 * getSegmentCount uses the first of these that is known. getSegmentUri turns a segment number into
 * its start time in timescale units and fills the media template with format id, bitrate, number
 * and time.
 */
package unnamed;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.util.List;

public final class TemplateSegmentIndex extends MultiSegmentIndex {
    public final UrlTemplate initializationTemplate;
    public final UrlTemplate mediaTemplate;
    /**
     * The value -1 means no explicit last segment number, so the count falls back to the timeline
     * or the duration.
     */
    public final long endNumber;

    public TemplateSegmentIndex(
            UriRange initialization,
            long timescale,
            long presentationTimeOffset,
            long startNumber,
            long endNumber,
            long duration,
            List segmentTimeline,
            long availabilityTimeOffsetUs,
            UrlTemplate initializationTemplate,
            UrlTemplate mediaTemplate,
            long timeShiftBufferDepthUs,
            long periodStartUnixTimeUs
    ) {
        super(initialization, timescale, presentationTimeOffset, startNumber, duration, segmentTimeline,
                availabilityTimeOffsetUs, timeShiftBufferDepthUs, periodStartUnixTimeUs);
        this.initializationTemplate = initializationTemplate;
        this.mediaTemplate = mediaTemplate;
        this.endNumber = endNumber;
    }

    @Override
    public final SegmentIndexBase copyWithOffsets() {
        // Copies every field except the presentation time offset, which is reset to 0.
        return new TemplateSegmentIndex(
                this.initialization,
                this.timescale,
                0L,
                this.startNumber,
                this.endNumber,
                this.duration,
                this.segmentTimeline,
                this.availabilityTimeOffsetUs,
                this.initializationTemplate,
                this.mediaTemplate,
                this.timeShiftBufferDepthUs,
                this.periodStartUnixTimeUs
        );
    }

    @Override
    public final UriRange getInitializationUri(TrackRepresentation representation) {
        // A template builds the initialization URI from format id and bitrate, with number and
        // time 0. Without one, the fixed initialization range is returned.
        UrlTemplate template = this.initializationTemplate;
        if (template != null) {
            TrackFormat format = representation.format;
            String uri = template.buildUri(format.id, 0L, format.bitrate, 0L);
            return new UriRange(uri, 0L, -1L);
        }

        return this.initialization;
    }

    @Override
    public final long getSegmentCount(long periodDurationUs) {
        List timeline = this.segmentTimeline;
        if (timeline != null) {
            return timeline.size();
        }

        // The range is inclusive: start 1 and end 10 give 10 segments.
        if (this.endNumber != -1L) {
            return this.endNumber - this.startNumber + 1L;
        }

        // Minimum long plus one marks an unset duration
        if (periodDurationUs != -9223372036854775807L) {
            BigInteger numerator = BigInteger.valueOf(periodDurationUs).multiply(BigInteger.valueOf(this.timescale));
            BigInteger denominator = BigInteger.valueOf(this.duration).multiply(BigInteger.valueOf(1000000L));
            // The division rounds up. Example: timescale 90000 and duration 180000 (2 s) give 5
            // segments for a 10 s period and 6 for a 10.5 s period.
            return new BigDecimal(numerator).divide(new BigDecimal(denominator), 0, RoundingMode.CEILING)
                    .toBigIntegerExact().longValue();
        }

        return -1L;
    }

    @Override
    public final UriRange getSegmentUri(TrackRepresentation representation, long segmentNumber) {
        List timeline = this.segmentTimeline;
        long startNumber = this.startNumber;
        // The timeline is indexed from startNumber. Otherwise time is the offset times duration:
        // startNumber 5, segment 7 and duration 180000 give 360000.
        long time = timeline != null
                ? ((TimelineEntry) timeline.get((int) (segmentNumber - startNumber))).startTime
                : (segmentNumber - startNumber) * this.duration;
        TrackFormat format = representation.format;
        String id = format.id;
        int bitrate = format.bitrate;
        String uri = this.mediaTemplate.buildUri(id, segmentNumber, bitrate, time);
        return new UriRange(uri, 0L, -1L);
    }
}
