/*
 * Hooks a touch listener onto the view when constructed, and turns each release into either a
 * delayed single-tap action or an immediate double-tap one.
 */
package unnamed;

import android.view.View;

/** Tells a single from a double tap (300 ms) on a player view; TouchListener kind 2 calls handleTap on each ACTION_UP. */
public final class PlayerController2 {
    public long lastTapTime;
    public boolean tapPending;
    public final View view;
    public final Runnable onTap;
    public final Runnable onDoubleTap;

    public PlayerController2(View view, Runnable onTap, Runnable onDoubleTap) {
        this.view = view;
        this.onTap = onTap;
        this.onDoubleTap = onDoubleTap;
        view.setOnTouchListener(new TouchListener(this, 2));
    }

    /** A second tap in time runs the double tap and drops the waiting single one; a first tap waits 300 ms. */
    public void handleTap() {
        // Removing first cancels any single tap still queued, so a double tap never also fires the
        // single one.
        view.removeCallbacks(onTap);
        // tapPending is only read in this class, never set here.
        if (tapPending) onDoubleTap.run();
        else view.postDelayed(onTap, 300);
    }
}
