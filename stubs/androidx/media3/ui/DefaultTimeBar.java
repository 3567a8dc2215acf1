// Stand-in for androidx.media3.ui (DefaultTimeBar): only the members this project calls.
package androidx.media3.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import java.util.concurrent.CopyOnWriteArraySet;

import unnamed.ScrubListener;
import unnamed.SeekTimeBar;

/**
 * A horizontal bar showing buffered and played parts of the duration. Dragging it, or the left and
 * right keys (keyTimeIncrement a press), scrub; the listeners hear start, move and stop.
 */
public class DefaultTimeBar extends View implements SeekTimeBar {

    static final long STOP_SCRUBBING_TIMEOUT_MS = 1000;

    public final CopyOnWriteArraySet<ScrubListener> listeners = new CopyOnWriteArraySet<>();
    final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    final Runnable stopScrubbing = () -> stopScrubbing(false);
    /**
     * Fixed 10-second step by default; the real DefaultTimeBar steps by a twentieth of the
     * duration until setKeyTimeIncrement is called.
     */
    long keyTimeIncrement = 10000;
    long position;
    long bufferedPosition;
    long duration;
    long scrubPosition;
    boolean scrubbing;

    public DefaultTimeBar(Context context) {
        this(context, null);
    }

    public DefaultTimeBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFocusable(true);
    }

    @Override
    public void setKeyTimeIncrement(long time) {
        if (time <= 0) throw new IllegalArgumentException();
        keyTimeIncrement = time;
    }

    @Override
    public void setPosition(long position) {
        this.position = position;
        invalidate();
    }

    @Override
    public void setDuration(long duration) {
        this.duration = duration;
        if (scrubbing && duration <= 0) stopScrubbing(true);
        invalidate();
    }

    void startScrubbing(long at) {
        scrubPosition = at;
        scrubbing = true;
        setPressed(true);
        for (ScrubListener listener : listeners) listener.onScrubStart(this, at);
    }

    void scrubTo(long at) {
        scrubPosition = Math.max(0, Math.min(at, duration));
        for (ScrubListener listener : listeners) listener.onScrubMove(this, scrubPosition);
        invalidate();
    }

    void stopScrubbing(boolean canceled) {
        removeCallbacks(stopScrubbing);
        if (!scrubbing) return;
        scrubbing = false;
        setPressed(false);
        for (ScrubListener listener : listeners) listener.onScrubStop(this, scrubPosition, canceled);
        invalidate();
    }

    long positionAt(float x) {
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        if (width <= 0) return 0;
        float fraction = Math.max(0, Math.min(1, (x - getPaddingLeft()) / width));
        return (long) (fraction * duration);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || duration <= 0) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A touch down anywhere on the view starts scrubbing, where the real bar only
                // reacts inside its seek bounds and also asks the parent not to intercept the
                // touch.
                startScrubbing(positionAt(event.getX()));
                scrubTo(positionAt(event.getX()));
                return true;
            case MotionEvent.ACTION_MOVE:
                if (scrubbing) scrubTo(positionAt(event.getX()));
                return scrubbing;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (scrubbing) stopScrubbing(event.getActionMasked() == MotionEvent.ACTION_CANCEL);
                return true;
            default:
                return false;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (isEnabled() && duration > 0) {
            long step = keyCode == KeyEvent.KEYCODE_DPAD_LEFT ? -keyTimeIncrement : keyCode == KeyEvent.KEYCODE_DPAD_RIGHT ? keyTimeIncrement : 0;
            if (step != 0) {
                if (!scrubbing) startScrubbing(position);
                scrubTo(scrubPosition + step);
                removeCallbacks(stopScrubbing);
                postDelayed(stopScrubbing, STOP_SCRUBBING_TIMEOUT_MS);
                return true;
            }
            if ((keyCode == KeyEvent.KEYCODE_DPAD_CENTER || keyCode == KeyEvent.KEYCODE_ENTER) && scrubbing) {
                stopScrubbing(false);
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int height = (int) (26 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthSpec), resolveSize(height, heightSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float density = getResources().getDisplayMetrics().density;
        float left = getPaddingLeft();
        float right = getWidth() - getPaddingRight();
        float center = getHeight() / 2f;
        float half = 2 * density;
        paint.setColor(0x33FFFFFF);
        canvas.drawRect(left, center - half, right, center + half, paint);
        if (duration <= 0) return;
        float width = right - left;
        float buffered = left + width * Math.min(1f, (float) bufferedPosition / duration);
        long shown = scrubbing ? scrubPosition : position;
        float played = left + width * Math.min(1f, (float) shown / duration);
        paint.setColor(0xCCFFFFFF);
        canvas.drawRect(left, center - half, buffered, center + half, paint);
        paint.setColor(0xFFFFFFFF);
        canvas.drawRect(left, center - half, played, center + half, paint);
        canvas.drawCircle(played, center, (scrubbing || isFocused() ? 8 : 6) * density, paint);
    }
}
