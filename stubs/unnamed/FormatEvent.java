// Stand-in for media3-exoplayer's downstream-format-changed event (MediaLoadData with its format).
package unnamed;

public final class FormatEvent {
    public final int trackType;
    public final TrackFormat format;

    public FormatEvent(int trackType, TrackFormat format) {
        this.trackType = trackType;
        this.format = format;
    }
}
