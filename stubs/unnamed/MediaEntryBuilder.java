// Stand-in for the media engine's MediaItem.Builder: only the members this project calls.
package unnamed;

public final class MediaEntryBuilder {
    public String mediaId = "";
    public ClippingSpec clipping = new ClippingSpec(new ClippingBuilder());
    public LocalSpec properties;
    public MediaTimingConfig live = MediaTimingConfig.DEFAULT;
    public MediaDetails metadata = new MediaDetails(new MetadataBuilder());
    public RequestMetadata request = RequestMetadata.EMPTY;

    public MediaEntry build() {
        return new MediaEntry(mediaId, clipping, properties, live, metadata, request);
    }
}
