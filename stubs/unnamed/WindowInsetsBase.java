// Stand-in for androidx.core (WindowInsetsCompat.Impl on platform insets): only the members this project calls.
package unnamed;

import android.view.WindowInsets;

/** The insets of one WindowInsetsCompat (owner), read from the platform insets. */
public class WindowInsetsBase {
    public final WindowInsets platformInsets;

    public WindowInsetsBase(InsetsWrapper owner, WindowInsets platformInsets) {
        this.platformInsets = platformInsets;
    }

    /** Before API 30 every type reads as the system window insets. */
    public InsetValues getInsets(int typeMask) {
        // The mask is ignored here, while androidx splits insets by type, so status bars give only
        // the top.
        return InsetValues.from(platformInsets.getSystemWindowInsets());
    }

    public InsetValues getInsetsIgnoringVisibility(int typeMask) {
        return InsetValues.from(platformInsets.getStableInsets());
    }
}
