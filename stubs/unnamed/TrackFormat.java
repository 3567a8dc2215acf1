// Stand-in for the media engine's Format (one track's media format): only the members this project calls.
package unnamed;

/** Mutable description of a track; -1 and null mean unknown. */
public final class TrackFormat {
    public String id;
    public String sampleMimeType;
    public int bitrate = -1;
    public int channelCount = -1;
    public int channelMask = -1;
    public int sampleRate = -1;
    // Label, language, selection flags, video size of a declared track.
    public String label;
    public String language;
    /** 1 default, 2 forced (text tracks). */
    public int selectionFlags;
    public int width = -1;
    public int height = -1;
}
