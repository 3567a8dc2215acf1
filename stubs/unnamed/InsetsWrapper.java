// Stand-in for androidx.core (WindowInsetsCompat): only the members this project calls.
package unnamed;

import android.view.View;
import android.view.WindowInsets;

/** Window insets, read by type through impl. */
public final class InsetsWrapper {
    public WindowInsetsBase impl;
    /** The view the insets were dispatched to, or null. */
    public View view;

    public static InsetsWrapper wrap(WindowInsets insets, View view) {
        InsetsWrapper wrapper = new InsetsWrapper();
        wrapper.impl = new WindowInsetsApi30(wrapper, insets);
        wrapper.view = view;
        return wrapper;
    }
}
