// Stand-in for the media engine's MediaItem (the media item model): only the members this project calls.
package unnamed;

import java.util.Objects;

public final class MediaEntry {
    public final String mediaId;
    public final ClippingSpec clipping;
    /** What to play; null for an entry that is only browsable. */
    public final LocalSpec properties;
    public final MediaTimingConfig live;
    public final MediaDetails metadata;
    public final RequestMetadata request;

    public MediaEntry(String mediaId, ClippingSpec clipping, LocalSpec properties, MediaTimingConfig live,
            MediaDetails metadata, RequestMetadata request) {
        this.mediaId = mediaId;
        this.clipping = clipping;
        this.properties = properties;
        this.live = live;
        this.metadata = metadata;
        this.request = request;
    }

    public MediaEntryBuilder buildUpon() {
        MediaEntryBuilder builder = new MediaEntryBuilder();
        builder.mediaId = mediaId;
        builder.clipping = clipping;
        builder.properties = properties;
        builder.live = live;
        builder.metadata = metadata;
        builder.request = request;
        return builder;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MediaEntry)) {
            return false;
        }
        MediaEntry other = (MediaEntry) obj;
        return Objects.equals(mediaId, other.mediaId) && Objects.equals(clipping, other.clipping)
                && Objects.equals(properties, other.properties) && Objects.equals(live, other.live)
                && Objects.equals(metadata, other.metadata) && Objects.equals(request, other.request);
    }

    @Override
    public int hashCode() {
        return Objects.hash(mediaId, clipping, properties, live, metadata, request);
    }
}
