// Stand-in for media3-exoplayer LoadEventInfo: the uri of a load and when it started.
package unnamed;

import android.net.Uri;

public final class LoadEvent {
    public final long startTimeMs;

    /**
     * Drops the uri; LoadEventInfo keeps it.
     */
    public LoadEvent(Uri uri, long startTimeMs) {
        this.startTimeMs = startTimeMs;
    }
}
