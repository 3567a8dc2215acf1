// Stand-in for the media engine's MediaMetadata (title, artwork and browse flags of an item): only the members this project calls.
package unnamed;

import android.net.Uri;
import android.os.Bundle;

import java.util.Objects;

public final class MediaDetails {
    public final CharSequence title;
    public final CharSequence subtitle;
    public final CharSequence artist;
    public final CharSequence description;
    public final Uri artworkUri;
    public final Boolean browsable;
    public final Boolean playable;
    public final Integer mediaType;
    /** Not part of equality. */
    public final Bundle extras;

    /**
     * Only these eight fields and extras are kept, where MediaMetadata carries many more.
     */
    public MediaDetails(MetadataBuilder builder) {
        this.title = builder.title;
        this.subtitle = builder.subtitle;
        this.artist = builder.artist;
        this.description = builder.description;
        this.artworkUri = builder.artworkUri;
        this.browsable = builder.browsable;
        this.playable = builder.playable;
        this.mediaType = builder.mediaType;
        this.extras = builder.extras;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof MediaDetails)) {
            return false;
        }
        MediaDetails other = (MediaDetails) obj;
        return Objects.equals(title, other.title) && Objects.equals(subtitle, other.subtitle)
                && Objects.equals(artist, other.artist) && Objects.equals(description, other.description)
                && Objects.equals(artworkUri, other.artworkUri) && Objects.equals(browsable, other.browsable)
                && Objects.equals(playable, other.playable) && Objects.equals(mediaType, other.mediaType);
    }

    @Override
    public int hashCode() {
        return Objects.hash(title, subtitle, artist, description, artworkUri, browsable, playable, mediaType);
    }
}
