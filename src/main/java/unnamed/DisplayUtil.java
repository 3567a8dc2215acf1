/*
 * Reads the window flags of the activity's current layout attributes and tests only the fullscreen
 * bit, so every other flag is ignored.
 */
package unnamed;

import android.app.Activity;
import android.view.WindowManager;

public final class DisplayUtil {

    /** True when the activity's window hides the status bar. */
    public static boolean isFullscreen(Activity activity) {
        return (activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0;
    }
}
