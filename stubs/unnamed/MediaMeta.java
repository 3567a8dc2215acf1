// Stand-in for the compat MediaDescriptionCompat: what a legacy controller shows of an item.
package unnamed;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;

public final class MediaMeta {
    public final String mediaId;
    public final CharSequence title;
    public final CharSequence subtitle;

    /**
     * Keeps only id, title and subtitle; MediaDescriptionCompat keeps every argument.
     */
    public MediaMeta(String mediaId, CharSequence title, CharSequence subtitle, CharSequence description, Bitmap iconBitmap, Uri iconUri, Uri mediaUri, Bundle extras) {
        this.mediaId = mediaId;
        this.title = title;
        this.subtitle = subtitle;
    }
}
