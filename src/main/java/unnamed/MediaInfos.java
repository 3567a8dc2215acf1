/*
 * Fills a MetadataBuilder with the given texts, builds MediaDetails from it, and turns a non-empty
 * artwork string into a Uri. Null or empty artwork leaves artworkUri null.
 */
package unnamed;

import android.net.Uri;
import android.text.TextUtils;

/** Builds the player's metadata of an episode. */
public final class MediaInfos {

    public static MediaDetails create(String title, String subtitle, String artwork, String description) {
        MetadataBuilder builder = new MetadataBuilder();
        builder.title = title;
        builder.subtitle = subtitle;
        builder.description = description;
        builder.artworkUri = TextUtils.isEmpty(artwork) ? null : Uri.parse(artwork);
        return new MediaDetails(builder);
    }
}
