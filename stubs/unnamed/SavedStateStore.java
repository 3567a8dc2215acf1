// Stand-in for androidx.savedstate SavedStateRegistryController: a saved Bundle, restored once.
package unnamed;

import android.os.Bundle;

public final class SavedStateStore {
    public boolean restored;

    /**
     * Ignores the bundle, which the real registry reads saved entries from.
     */
    public void restoreState(Bundle state) {
        if (restored) throw new IllegalStateException("SavedStateRegistry was already restored.");
        restored = true;
    }
}
