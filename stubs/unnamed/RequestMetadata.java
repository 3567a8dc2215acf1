// Stand-in for the media engine's MediaItem.RequestMetadata: only the members this project calls.
package unnamed;

import android.net.Uri;
import android.os.Bundle;

import java.util.Objects;

/**
 * Equality and hash use only mediaUri and searchQuery, so extras never affect them.
 */
public final class RequestMetadata {
    public static final RequestMetadata EMPTY = new RequestMetadata(null, null, null);
    public final Uri mediaUri;
    public final String searchQuery;
    public final Bundle extras;

    public RequestMetadata(Uri mediaUri, String searchQuery, Bundle extras) {
        this.mediaUri = mediaUri;
        this.searchQuery = searchQuery;
        this.extras = extras;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof RequestMetadata && Objects.equals(mediaUri, ((RequestMetadata) obj).mediaUri)
                && Objects.equals(searchQuery, ((RequestMetadata) obj).searchQuery);
    }

    @Override
    public int hashCode() {
        return Objects.hash(mediaUri, searchQuery);
    }
}
