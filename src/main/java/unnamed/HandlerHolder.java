/*
 * Mutable holder for a playback listener and a Handler, both public and unset until assigned.
 */
package unnamed;

import android.os.Handler;

public final class HandlerHolder {
    public PlaybackListener callback;
    public Handler handler;
}
