// Stand-in for media3 MediaMetadata's artwork: image bytes or an image Uri.
package unnamed;

import android.net.Uri;

public final class MetadataSource {
    public final byte[] imageData;
    public final Uri imageUri;

    public MetadataSource(byte[] imageData, Uri imageUri) {
        this.imageData = imageData;
        this.imageUri = imageUri;
    }
}
