package unnamed;

import android.view.WindowInsets;

public final class WindowInsetsApi30 extends WindowInsetsBase {
    public static final InsetsWrapper EMPTY_INSETS;

    public WindowInsetsApi30(final InsetsWrapper wrapper, final WindowInsets windowInsets) {
        super(wrapper, windowInsets);
    }

    static {
        // Shared result built from platform insets that are already consumed, with no view
        // attached.
        EMPTY_INSETS = InsetsWrapper.wrap(PlatformInsets.consumed(), null);
    }

    @Override
    public InsetValues getInsets(final int n) {
        // The type mask n is converted to platform type bits before the platform insets are
        // queried.
        return InsetValues.from(this.platformInsets.getInsets(InsetTypes.toPlatform(n)));
    }

    @Override
    public InsetValues getInsetsIgnoringVisibility(final int n) {
        return InsetValues.from(this.platformInsets.getInsetsIgnoringVisibility(InsetTypes.toPlatform(n)));
    }
}
