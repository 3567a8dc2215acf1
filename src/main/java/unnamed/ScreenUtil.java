/*
 * Holds display helpers used by the player screens.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

/** Screen helpers for the player screens. */
public final class ScreenUtil {

    /** Hides the system bars (immersive) so a dialog over the player does not bring them back. */
    public static void prepare(Activity activity) {
        // IMMERSIVE_STICKY makes a swipe show the bars only briefly before they hide again, and
        // LAYOUT_STABLE keeps the layout from shifting while they come and go.
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }
}
