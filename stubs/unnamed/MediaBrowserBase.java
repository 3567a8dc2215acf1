// Stand-in for androidx.media (MediaBrowserCompat's API 21+ implementation): only the members this project calls.
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.os.Bundle;

public class MediaBrowserBase {
    /**
     * The constructor keeps nothing; the real implementation builds a framework MediaBrowser from
     * these arguments.
     */
    public MediaBrowserBase(Context context, ComponentName serviceComponent, BrowserCallback callback, Bundle rootHints) {
    }
}
