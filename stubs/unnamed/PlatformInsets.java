// Stand-in for androidx.core (the platform insets constants used by WindowInsetsCompat): only the members this project calls.
package unnamed;

import android.view.WindowInsets;

public final class PlatformInsets {

    /** Insets that are already consumed: nothing left to apply. */
    public static WindowInsets consumed() {
        return WindowInsets.CONSUMED;
    }
}
