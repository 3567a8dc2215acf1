package unnamed;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.fongmi.android.tv.ui.activity.CastActivity;
import com.fongmi.android.tv.ui.activity.LiveActivity;
import com.fongmi.android.tv.ui.activity.VideoActivity;

/**
 * One listener shared by several targets. The kind picks the case, and each case casts the target
 * to its own type, so kind and target must agree.
 */
public final class TouchListener implements View.OnTouchListener {
    public final int kind;
    public final Object target;

    public TouchListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    public final boolean onTouch(View view, MotionEvent motionEvent) {
        boolean z = false;
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                View program = (View) obj;
                // Action 0 is ACTION_DOWN; 1 and 3, ACTION_UP and ACTION_CANCEL, clear the pressed
                // state so a cancelled gesture does not stay pressed. Returning false leaves the
                // event to the view.
                if (motionEvent.getAction() == 0) {
                    program.setPressed(true);
                } else if (motionEvent.getAction() == 1 || motionEvent.getAction() == 3) {
                    ((View) obj).setPressed(false);
                }
                return false;
            case 1:
                CastActivity castActivity = (CastActivity) obj;
                int i2 = CastActivity.mode;
                // Events reach the detector only while the helper is enabled; otherwise they are
                // reported unconsumed.
                if (castActivity.touchHelper.enabled) {
                    z = castActivity.touchHelper.detector.onTouchEvent(motionEvent);
                }
                return z;
            case 2:
                PlayerController2 playerController2 = (PlayerController2) obj;
                if (motionEvent.getAction() == 1) {
                    // A gap over 300 ms, or a clock reading before the last tap, clears tapPending
                    // before handleTap. handleTap thus sees whether this tap follows another
                    // within 300 ms.
                    long uptimeMillis = SystemClock.uptimeMillis() - playerController2.lastTapTime;
                    if (uptimeMillis < 0 || uptimeMillis > 300) {
                        playerController2.tapPending = false;
                    }
                    playerController2.handleTap();
                    playerController2.tapPending = true;
                    playerController2.lastTapTime = SystemClock.uptimeMillis();
                }
                return false;
            case 3:
                LiveActivity liveActivity = (LiveActivity) obj;
                int i4 = LiveActivity.mode;
                // Unlike kinds 1 and 4 there is no enabled check; the detector sees every event.
                return liveActivity.touchHelper.detector.onTouchEvent(motionEvent);
            case 4:
                VideoActivity videoActivity = (VideoActivity) obj;
                int i3 = VideoActivity.mode;
                if (videoActivity.touchHelper.enabled) {
                    z = videoActivity.touchHelper.detector.onTouchEvent(motionEvent);
                }
                return z;
            default:
                ToggleSink toggleSink = (ToggleSink) obj;
                if (motionEvent.getAction() == 0) {
                    toggleSink.setPressed(true);
                } else if (motionEvent.getAction() == 1 || motionEvent.getAction() == 3) {
                    ((ToggleSink) obj).setPressed(false);
                }
                return false;
        }
    }
}
