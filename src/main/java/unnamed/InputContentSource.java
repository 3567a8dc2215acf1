/*
 * Contract that exposes a content URI, its clip description, a link URI and content info, and that
 * releases its permission.
 */
package unnamed;

import android.content.ClipDescription;
import android.net.Uri;

public interface InputContentSource {
    Uri getContentUri();

    ClipDescription getDescription();

    Uri getLinkUri();

    Object getContentInfo();

    void releasePermission();
}
