/*
 * A local binder: a client bound in the same process reads the service object straight from it.
 */
package unnamed;

import android.os.Binder;

import com.fongmi.android.tv.service.PlaybackService;

/** What binding to the playback service gives: the service itself (same process). */
public final class PlaybackBinder extends Binder {

    public final PlaybackService service;

    public PlaybackBinder(PlaybackService service) {
        this.service = service;
    }
}
