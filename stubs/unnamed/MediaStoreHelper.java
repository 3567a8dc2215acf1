// Stand-in for Glide's MediaStoreUtil: recognises MediaStore uris and opens them without transcoding on API 31+.
package unnamed;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.media.ApplicationMediaCapabilities;
import android.media.MediaFormat;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;

import java.io.FileNotFoundException;

public final class MediaStoreHelper {
    public static boolean isMediaStoreUri(Uri uri) {
        return uri != null && ContentResolver.SCHEME_CONTENT.equals(uri.getScheme()) && MediaStore.AUTHORITY.equals(uri.getAuthority());
    }

    public static boolean isOpenFileApiAvailable() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S;
    }

    /** Opens the uri declaring HEVC support, so the media provider hands out the original file. */
    public static AssetFileDescriptor openAssetFileDescriptor(Uri uri, ContentResolver resolver) throws FileNotFoundException {
        Bundle options = new Bundle();
        options.putParcelable(MediaStore.EXTRA_MEDIA_CAPABILITIES,
                new ApplicationMediaCapabilities.Builder().addSupportedVideoMimeType(MediaFormat.MIMETYPE_VIDEO_HEVC).build());
        return resolver.openTypedAssetFileDescriptor(uri, "*/*", options);
    }
}
