/*
 * Writes player events into fields shared with the PlayerController. Only state 3 triggers work:
 * the controller is marked ready, its pending timeout is cancelled and a stored seek is applied,
 * in that order. Errors remove the timeout task and increase errorCount.
 */
package unnamed;

/** PlayerController's ear on its player: ready ends the play timeout and runs a queued preload; sizes and errors are kept. */
public final class ManagerListener implements PlayerEventListener {

    public final PlayerController controller;

    public ManagerListener(PlayerController controller) {
        this.controller = controller;
    }

    @Override
    public void onStateChanged(int state) {
        if (state != 3) return;
        controller.ready = true;
        controller.cancelPending();
        controller.applyPendingSeek();
    }

    @Override
    public void onVideoSizeChanged(VideoDimensions size) {
        controller.videoSize = size;
    }

    @Override
    public void onPlayerError(PlaybackError error) {
        com.fongmi.android.tv.App.removeCallbacks(controller.timeoutTask);
        controller.errorCount++;
    }
}
