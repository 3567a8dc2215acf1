// Stand-in for the media engine's MediaItem.ClippingConfiguration.Builder: only the members this project calls.
package unnamed;

public final class ClippingBuilder {
    public long startPositionUs;
    /** Long.MIN_VALUE: play to the end of the source. */
    public long endPositionUs = Long.MIN_VALUE;
}
