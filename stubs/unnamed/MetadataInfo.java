// Stand-in for the media engine's Metadata of the playing item (here its media details).
package unnamed;

public final class MetadataInfo {
    public final MediaDetails details;

    public MetadataInfo(MediaDetails details) {
        this.details = details;
    }
}
