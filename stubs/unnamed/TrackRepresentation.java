// Stand-in for the media engine's DASH Representation: only the members this project calls.
package unnamed;

public final class TrackRepresentation {
    public TrackFormat format;
}
