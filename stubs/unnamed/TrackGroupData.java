// Stand-in for media3-common TrackGroup: an id, a track type (1 audio, 2 video, 3 text) and the formats of its tracks.
package unnamed;

public final class TrackGroupData {
    public final String id;
    public final int type;
    public final int length;
    public final TrackFormat[] formats;

    /**
     * The type is passed in here, while media3 derives it from the formats and rejects a group
     * with no formats.
     */
    public TrackGroupData(String id, int type, TrackFormat... formats) {
        this.id = id;
        this.type = type;
        this.length = formats.length;
        this.formats = formats;
    }
}
