// Stand-in for androidx.media (MediaBrowserCompat.ConnectionCallback): only the members this project calls.
package unnamed;

import android.media.browse.MediaBrowser;

/** Hears the browser's connection to the media browser service (connected, suspended, failed). */
public class BrowserCallback extends MediaBrowser.ConnectionCallback {
}
