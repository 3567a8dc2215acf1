// Stand-in for the video extractor library's subtitle stream (SubtitlesStream): only the members this project calls.
package unnamed;

public class SubtitleTrack {
    public String url;
    public String languageTag;
    public String displayName;
    public StreamFormat format;
}
