/*
 * Connects the time bar's scrub events to the player screen: starting a scrub shows the controls,
 * moving does nothing, and a finished scrub seeks the player.
 */
package unnamed;

/** The player screen's time bar: scrubbing shows the controls, letting go seeks there. */
public final class SeekScrubListener implements ScrubListener {

    public final BasePlayerActivity activity;

    public SeekScrubListener(BasePlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrubStart(SeekTimeBar timeBar, long position) {
        activity.showControls();
    }

    @Override
    public void onScrubMove(SeekTimeBar timeBar, long position) {
    }

    @Override
    public void onScrubStop(SeekTimeBar timeBar, long position, boolean canceled) {
        // A cancelled scrub, or a screen without a player, seeks nothing.
        if (!canceled && activity.player != null) activity.player.seekTo(position);
    }
}
