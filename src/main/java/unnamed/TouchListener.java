/*
 * One touch listener serves six different targets, and kind selects how each is handled. Kinds 0
 * and the default mirror press state. Kinds 1, 3 and 4 feed the event to an activity's gesture
 * detector. Kind 2 tracks taps on a player controller. Only the detector kinds can consume an
 * event; the others always return false.
 */
package unnamed;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.fongmi.android.tv.ui.activity.CastActivity;
import com.fongmi.android.tv.ui.activity.LiveActivity;
import com.fongmi.android.tv.ui.activity.VideoActivity;

public final class TouchListener implements View.OnTouchListener {
    public final int kind;
    public final Object target;

    public TouchListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public final boolean onTouch(View view, MotionEvent motionEvent) {
        boolean handled = false;
        switch (kind) {
            case 0:
                View program = (View) target;
                // ACTION_UP and ACTION_CANCEL both clear the pressed state so a cancelled gesture
                // does not stay pressed. Returning false leaves the event to the view.
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    program.setPressed(true);
                } else if (motionEvent.getAction() == MotionEvent.ACTION_UP || motionEvent.getAction() == MotionEvent.ACTION_CANCEL) {
                    program.setPressed(false);
                }
                return false;
            case 1:
                CastActivity castActivity = (CastActivity) target;
                // The detector only sees events while the helper is enabled. Otherwise the event
                // is left unhandled.
                if (castActivity.touchHelper.enabled) {
                    handled = castActivity.touchHelper.detector.onTouchEvent(motionEvent);
                }
                return handled;
            case 2:
                PlayerController2 playerController2 = (PlayerController2) target;
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    long sinceLastTap = SystemClock.uptimeMillis() - playerController2.lastTapTime;
                    // A gap over 300 ms clears tapPending before handleTap runs, and so does a
                    // negative gap from a later lastTapTime. For example, ups at 1000 and 1200 ms
                    // keep it set for the second call, and ups at 1000 and 1500 ms clear it.
                    if (sinceLastTap < 0 || sinceLastTap > 300) {
                        playerController2.tapPending = false;
                    }
                    playerController2.handleTap();
                    // Set after handleTap, so the next up within 300 ms sees a pending tap.
                    playerController2.tapPending = true;
                    playerController2.lastTapTime = SystemClock.uptimeMillis();
                }
                return false;
            case 3:
                LiveActivity liveActivity = (LiveActivity) target;
                // Unlike kinds 1 and 4, there is no enabled check, so the detector sees every
                // event.
                return liveActivity.touchHelper.detector.onTouchEvent(motionEvent);
            case 4:
                VideoActivity videoActivity = (VideoActivity) target;
                if (videoActivity.touchHelper.enabled) {
                    handled = videoActivity.touchHelper.detector.onTouchEvent(motionEvent);
                }
                return handled;
            default:
                // Every kind not listed above lands here and mirrors press state onto the
                // ToggleSink, the same way kind 0 does for a View.
                ToggleSink toggleSink = (ToggleSink) target;
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    toggleSink.setPressed(true);
                } else if (motionEvent.getAction() == MotionEvent.ACTION_UP || motionEvent.getAction() == MotionEvent.ACTION_CANCEL) {
                    toggleSink.setPressed(false);
                }
                return false;
        }
    }
}
