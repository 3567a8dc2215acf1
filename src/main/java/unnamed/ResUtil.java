/*
 * Reads the application's current resources on every call, for dp conversion, screen width and
 * string lookups.
 */
package unnamed;

import android.util.DisplayMetrics;

import com.fongmi.android.tv.App;

/** Resource and screen helpers. */
public final class ResUtil {

    private static DisplayMetrics metrics() {
        return App.get().getResources().getDisplayMetrics();
    }

    public static int dp2px(int dp) {
        // The result is rounded to the nearest pixel: 10 dp at density 2.75 is 27.5, which
        // Math.round makes 28.
        return Math.round(dp * metrics().density);
    }

    public static int getScreenWidth() {
        // Pixels from the display metrics, read again on each call.
        return metrics().widthPixels;
    }

    public static String getString(int resId) {
        return App.get().getString(resId);
    }

    public static String[] getStringArray(int resId) {
        return App.get().getResources().getStringArray(resId);
    }

    public static String formatString(int resId, Object... args) {
        // args fill the string's format placeholders.
        return App.get().getString(resId, args);
    }
}
