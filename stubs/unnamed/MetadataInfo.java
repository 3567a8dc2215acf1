// Stand-in for the media engine's Metadata of the playing item (here its media details).
package unnamed;

public final class MetadataInfo {

    public MetadataInfo(MediaDetails details) {
    }
}
