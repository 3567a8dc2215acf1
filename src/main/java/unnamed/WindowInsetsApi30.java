/*
 * Reads insets straight from the platform WindowInsets, translating this library's type masks into
 * platform type bits before each query. EMPTY_INSETS wraps the platform's consumed insets with a
 * null second argument.
 */
package unnamed;

import android.view.WindowInsets;

public final class WindowInsetsApi30 extends WindowInsetsBase {
    public static final InsetsWrapper EMPTY_INSETS;

    public WindowInsetsApi30(final InsetsWrapper wrapper, final WindowInsets windowInsets) {
        super(wrapper, windowInsets);
    }

    static {
        EMPTY_INSETS = InsetsWrapper.wrap(PlatformInsets.consumed(), null);
    }

    @Override
    public InsetValues getInsets(final int typeMask) {
        // The type mask is converted to platform type bits before the platform insets are
        // queried.
        return InsetValues.from(this.platformInsets.getInsets(InsetTypes.toPlatform(typeMask)));
    }

    @Override
    public InsetValues getInsetsIgnoringVisibility(final int typeMask) {
        // Uses the same mask translation as getInsets, but the platform call also counts insets
        // whose bars are currently hidden.
        return InsetValues.from(this.platformInsets.getInsetsIgnoringVisibility(InsetTypes.toPlatform(typeMask)));
    }
}
