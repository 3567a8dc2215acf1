// Stand-in for the media engine's DASH SegmentBase: only the members this project calls.
package unnamed;

public abstract class SegmentIndexBase {
    public final UriRange initialization;
    public final long timescale;

    /**
     * presentationTimeOffset is dropped here; SegmentBase keeps it for segment times.
     */
    public SegmentIndexBase(UriRange initialization, long timescale, long presentationTimeOffset) {
        this.initialization = initialization;
        this.timescale = timescale;
    }

    public UriRange getInitializationUri(TrackRepresentation representation) {
        return initialization;
    }

    /** A copy with the presentation time offset reset. */
    public abstract SegmentIndexBase copyWithOffsets();
}
