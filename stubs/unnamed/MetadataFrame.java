// Stand-in for the media engine's MP4 internal metadata frame: only the members this project calls.
package unnamed;

public class MetadataFrame {
    public String domain;
    public String description;
}
