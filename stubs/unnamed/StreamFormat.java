// Stand-in for the video extractor library's media format (MediaFormat): only the members this project calls.
package unnamed;

public enum StreamFormat {
    MPEG_4("video/mp4"),
    WEBM("video/webm"),
    M4A("audio/mp4"),
    WEBMA("audio/webm"),
    MP3("audio/mpeg"),
    OPUS("audio/ogg"),
    VTT("text/vtt"),
    TTML("application/ttml+xml"),
    SRT("application/x-subrip");

    public final String mimeType;

    StreamFormat(String mimeType) {
        this.mimeType = mimeType;
    }
}
