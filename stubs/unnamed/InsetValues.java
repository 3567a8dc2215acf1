// Stand-in for androidx.core (Insets compat): only the members this project calls.
package unnamed;

import android.graphics.Insets;

/** Left, top, right and bottom insets in pixels. */
public final class InsetValues {

    /**
     * The values are dropped; androidx Insets keeps them as left, top, right and bottom fields.
     */
    public InsetValues(int left, int top, int right, int bottom) {
    }

    public static InsetValues from(Insets insets) {
        return new InsetValues(insets.left, insets.top, insets.right, insets.bottom);
    }
}
