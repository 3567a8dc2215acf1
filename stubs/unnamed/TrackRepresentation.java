// Stand-in for the media engine's DASH Representation: only the members this project calls.
package unnamed;

public final class TrackRepresentation {
    public final TrackFormat format;

    public TrackRepresentation(TrackFormat format) {
        this.format = format;
    }
}
