// Stand-in for media3-exoplayer's downstream-format-changed event (MediaLoadData with its format).
package unnamed;

public final class FormatEvent {

    public FormatEvent(int trackType, TrackFormat format) {
    }
}
