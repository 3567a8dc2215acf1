// Stand-in for the media engine's MediaItem.ClippingConfiguration: only the members this project calls.
package unnamed;

public final class ClippingSpec {
    public final long startPositionUs;
    public final long endPositionUs;

    public ClippingSpec(ClippingBuilder builder) {
        this.startPositionUs = builder.startPositionUs;
        this.endPositionUs = builder.endPositionUs;
    }

    @Override
    public boolean equals(Object obj) {
        // Only the two positions are compared here; media3's ClippingConfiguration also compares
        // its three flags.
        return obj instanceof ClippingSpec && ((ClippingSpec) obj).startPositionUs == startPositionUs
                && ((ClippingSpec) obj).endPositionUs == endPositionUs;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(startPositionUs) * 31 + Long.hashCode(endPositionUs);
    }
}
