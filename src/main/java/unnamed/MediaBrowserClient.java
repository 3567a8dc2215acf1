/*
 * A final subclass that adds nothing; it only forwards the context, component name, callback and
 * playback-mode bundle to MediaBrowserBase.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.os.Bundle;

public final class MediaBrowserClient
        extends MediaBrowserBase {

    public MediaBrowserClient(
            final Context context,
            final ComponentName componentName,
            final BrowserCallback callback,
            final Bundle playbackModeRequest) {
        super(context, componentName, callback, playbackModeRequest);
    }
}
