// Stand-in for the compat MediaDescriptionCompat: what a legacy controller shows of an item.
package unnamed;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;

public final class MediaMeta {
    public final String mediaId;
    public final CharSequence title;
    public final CharSequence subtitle;
    public final CharSequence description;
    public final Bitmap iconBitmap;
    public final Uri iconUri;
    public final Uri mediaUri;
    public final Bundle extras;

    public MediaMeta(String mediaId, CharSequence title, CharSequence subtitle, CharSequence description, Bitmap iconBitmap, Uri iconUri, Uri mediaUri, Bundle extras) {
        this.mediaId = mediaId;
        this.title = title;
        this.subtitle = subtitle;
        this.description = description;
        this.iconBitmap = iconBitmap;
        this.iconUri = iconUri;
        this.mediaUri = mediaUri;
        this.extras = extras;
    }
}
