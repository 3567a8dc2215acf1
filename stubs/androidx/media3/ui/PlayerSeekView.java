// Stand-in for androidx.media3.ui (the player's seek bar row): only the members this project calls.
package androidx.media3.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Locale;

import unnamed.MediaPlayerApi;
import unnamed.PlayerEventListener;
import unnamed.PlayerEvents;
import unnamed.SeekTimeBar;
import unnamed.TaskRunnable;

/** Position text, time bar and duration text, refreshed from the player by refresh(): on its events, and once a second while it plays. */
public class PlayerSeekView extends LinearLayout implements PlayerEventListener {

    final TextView positionView;
    final TextView durationView;
    final DefaultTimeBar timeBar;
    final Runnable update = new TaskRunnable(this, 26);
    MediaPlayerApi player;

    public PlayerSeekView(Context context) {
        this(context, null);
    }

    public PlayerSeekView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        positionView = new TextView(context);
        durationView = new TextView(context);
        timeBar = new DefaultTimeBar(context);
        addView(positionView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(timeBar, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(durationView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        refresh();
    }

    public SeekTimeBar getTimeBar() {
        return timeBar;
    }

    public void setPlayer(MediaPlayerApi player) {
        if (this.player != null) this.player.removeListener(this);
        this.player = player;
        if (player != null) player.addListener(this);
        refresh();
    }

    @Override
    public void onPlayerEvents(PlayerEvents events) {
        refresh();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        refresh();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeCallbacks(update);
    }

    /** Refreshes the bar and the two time texts from the player (zero without one); again in a second while it plays. */
    public void refresh() {
        long duration = player == null ? 0 : Math.max(0, player.getDuration());
        long position = player == null ? 0 : Math.max(0, player.getCurrentPosition());
        timeBar.setDuration(duration);
        timeBar.setPosition(position);
        positionView.setText(format(position));
        durationView.setText(format(duration));
        removeCallbacks(update);
        if (player != null && player.isPlaying() && isAttachedToWindow()) postDelayed(update, 1000);
    }

    static String format(long ms) {
        long seconds = ms / 1000;
        long hours = seconds / 3600;
        return hours > 0 ? String.format(Locale.US, "%d:%02d:%02d", hours, seconds / 60 % 60, seconds % 60)
                : String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
