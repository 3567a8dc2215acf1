/*
 * Passes the playback service's player changes, events and errors to a bound player screen. A new
 * player or an error is handled only when the screen shows the current media; events 22 and 23
 * always refresh the views.
 */
package unnamed;

/** A bound player screen as the playback service tells it of a new player, its events and errors. */
public final class ServiceListener {

    public final BasePlayerActivity activity;

    public ServiceListener(BasePlayerActivity activity) {
        this.activity = activity;
    }

    /** The service built a new player: a screen showing the current media attaches it. */
    public void onPlayerChanged(MediaPlayerApi player) {
        // A screen showing other media keeps its own player.
        if (activity.isCurrentMedia()) activity.attachPlayer((CorePlayer) player);
    }

    /** 22: playback (re)started; 23: the play mode changed. */
    public void onServiceEvent(int kind) {
        switch (kind) {
            // Any other event kind is ignored.
            case 22, 23 -> activity.updateViews();
            default -> {
            }
        }
    }

    /** True when this screen shows the error (it plays the current media). */
    public boolean onError(String message) {
        // Returning false tells the caller that this screen did not show the error.
        if (!activity.isCurrentMedia()) return false;
        activity.showError(message);
        return true;
    }
}
