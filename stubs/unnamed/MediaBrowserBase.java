// Stand-in for androidx.media (MediaBrowserCompat's API 21+ implementation): only the members this project calls.
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.media.browse.MediaBrowser;
import android.os.Bundle;

/** Browses a media browser service through the platform MediaBrowser. */
public class MediaBrowserBase {
    public final MediaBrowser browser;

    public MediaBrowserBase(Context context, ComponentName serviceComponent, BrowserCallback callback, Bundle rootHints) {
        this.browser = new MediaBrowser(context, serviceComponent, callback, rootHints == null ? null : new Bundle(rootHints));
    }
}
