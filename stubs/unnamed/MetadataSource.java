// Stand-in for media3 MediaMetadata's artwork: image bytes or an image Uri.
package unnamed;

import android.net.Uri;

public final class MetadataSource {
    public byte[] imageData;
    public Uri imageUri;
}
