/*
 * Opens a content Uri as a file descriptor for the surrounding fetcher and later closes it. The
 * mode field, fixed at construction, decides which descriptor type is produced, reported and
 * closed. All three overrides branch on the same mode, so openResource, getResultType and
 * closeResource always agree on one type: mode 0 uses AssetFileDescriptor and every other value
 * uses ParcelFileDescriptor.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.FileNotFoundException;
import java.io.IOException;

public final class DescriptorLoader extends UriFetcher {
    /**
     * 0 selects AssetFileDescriptor results; any other value selects ParcelFileDescriptor. The
     * value must not change between openResource and closeResource, or the cast in closeResource
     * fails.
     */
    public final int mode;

    @Override
    public final void closeResource(Object data) throws IOException {
        switch(this.mode) {
            case 0:
                ((AssetFileDescriptor)data).close();
                break;
            default:
                ((ParcelFileDescriptor) data).close();
                break;
        }
    }

    @Override
    public final Class getResultType() {
        switch (this.mode) {
            case 0:
                return AssetFileDescriptor.class;
            default:
                return ParcelFileDescriptor.class;
        }
    }

    @Override
    public final Object openResource(Uri uri, ContentResolver cr) throws FileNotFoundException {
        switch (this.mode) {
            case 0:
                AssetFileDescriptor fd;
                // When the inherited MediaStore preference is set and the Uri is a MediaStore Uri
                // on a platform offering that API, the descriptor comes from MediaStoreHelper;
                // otherwise the resolver opens it read-only.
                if (this.preferMediaStore && MediaStoreHelper.isMediaStoreUri(uri) && MediaStoreHelper.isOpenFileApiAvailable()) {
                    fd = MediaStoreHelper.openAssetFileDescriptor(uri, this.contentResolver);
                } else {
                    fd = this.contentResolver.openAssetFileDescriptor(uri, "r");
                }

                // A null descriptor is reported through Logger2 and turned into a null result
                // rather than an exception.
                if (fd == null) {
                    Logger2.reportNull(uri, "FileDescriptor is null for: ");
                    return null;
                } else {
                    return fd;
                }
            default:
                if (this.preferMediaStore && MediaStoreHelper.isMediaStoreUri(uri) && MediaStoreHelper.isOpenFileApiAvailable()) {
                    fd = MediaStoreHelper.openAssetFileDescriptor(uri, this.contentResolver);
                } else {
                   fd = this.contentResolver.openAssetFileDescriptor(uri, "r");
                }

                if (fd == null) {
                    Logger2.reportNull(uri, "FileDescriptor is null for: ");
                    return null;
                } else {
                    // Both modes open an AssetFileDescriptor the same way; this mode hands back
                    // only its underlying ParcelFileDescriptor.
                    return fd.getParcelFileDescriptor();
                }
        }
    }

    public DescriptorLoader(ContentResolver contentResolver, Uri uri, boolean zIsKitKatOrLater, int mode) {
        super(contentResolver, uri, zIsKitKatOrLater);
        this.mode = mode;
    }



}
