/*
 * Stores the activity as a plain Object and casts it inside each method: onLoaded assumes a
 * VideoActivity and run assumes a BasePlayerActivity. The caller has to pair the object with the
 * matching interface.
 */
package unnamed;

import android.graphics.Bitmap;

import com.fongmi.android.tv.ui.activity.VideoActivity;

/** One callback object for an activity; kind (with the interface method called) picks what it does. */
public final class ActivityCallback implements Runnable, ImgUtil.Callback {

    public final int kind;
    public final Object activity;

    public ActivityCallback(Object activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    /** Kind 1: the artwork of the result now playing becomes the detail screen's picture. */
    @Override
    public void onLoaded(Bitmap bitmap) {
        ((VideoActivity) activity).setArtwork(bitmap);
    }

    /** Runnable on a BasePlayerActivity: kind 0 another source took the service; kind 1 the session controller is connected. */
    @Override
    public void run() {
        BasePlayerActivity owner = (BasePlayerActivity) activity;
        switch (kind) {
            case 0:
                owner.releaseResources();
                break;
            default:
                ControllerFuture future = owner.mediaController;
                // The controller is wired only once the future is set, finished and not cancelled;
                // otherwise run returns and changes nothing.
                if (future == null || !future.isDone() || future.isCancelled()) return;
                // The player is set before the listener and the seek view use it, and the time
                // increment is updated last.
                owner.player = future.controller;
                owner.player.addListener(owner);
                owner.getSeekView().setPlayer(owner.player);
                owner.updateTimeIncrement();
                break;
        }
    }
}
