// Stand-in for the media engine's MediaItem.LiveConfiguration.Builder: only the members this project calls.
package unnamed;

/** Starts with every value unset: -9223372036854775807 for times, -Float.MAX_VALUE for rates. */
public final class MediaTimingConfigBuilder {
    public long positionUs = -9223372036854775807L;
    public long durationUs = -9223372036854775807L;
    public long windowUs = -9223372036854775807L;
    public float speed = -Float.MAX_VALUE;
    public float pitch = -Float.MAX_VALUE;

    public MediaTimingConfigBuilder() {
    }

    public MediaTimingConfigBuilder(int unused) {
    }
}
