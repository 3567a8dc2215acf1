/*
 * Shows and hides the live screen's side panel and records the screen's state in the static
 * LiveActivity.mode. The mode is 2 while the panel is up; on hiding it becomes 1 or 0, depending
 * on whether the control overlay is visible. One shared hide Runnable serves both the timer and
 * direct calls, so removing it cancels any pending auto-hide.
 */
package unnamed;

import android.view.View;

import com.fongmi.android.tv.App;
import com.fongmi.android.tv.ui.activity.LiveActivity;

/** The live screen's side panel (groups, channels, guide): shown or hidden, optionally hiding itself after a while. */
public final class LivePanel {
    static final long HIDE_DELAY = 5000;

    final LiveActivity activity;
    final View view;
    /**
     * Kept as a single instance so App.removeCallbacks finds the exact Runnable that was posted.
     */
    final Runnable hide = this::hide;

    public LivePanel(LiveActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    public boolean isShown() {
        return view.getVisibility() == View.VISIBLE;
    }

    public void toggle(boolean focus, boolean autoHide) {
        if (isShown()) hide();
        else show(focus, autoHide);
    }

    /** focus: the channel list takes focus; autoHide: the panel hides itself after five seconds. */
    public void show(boolean focus, boolean autoHide) {
        view.setVisibility(View.VISIBLE);
        LiveActivity.mode = 2;
        if (focus) activity.binding.channelList.requestFocus();
        // Clears an earlier timer first, so a second show restarts the five-second count instead
        // of letting the old timer hide the panel early; with autoHide false, any pending hide is
        // just dropped.
        App.removeCallbacks(hide);
        if (autoHide) App.postDelayed(hide, HIDE_DELAY);
    }

    public void hide() {
        App.removeCallbacks(hide);
        view.setVisibility(View.GONE);
        LiveActivity.mode = activity.binding.control.root.getVisibility() == View.VISIBLE ? 1 : 0;
    }
}
