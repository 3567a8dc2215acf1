// Stand-in for androidx.core (ViewCompat's unhandled-key dispatch): only the members this project calls.
package unnamed;

import java.util.ArrayList;

public final class Views {

    /** The error for the unhandled-key listener at index, which can no longer be called. */
    public static RuntimeException errorAt(int index, ArrayList listeners) {
        return new IllegalStateException("Unhandled key listener " + index + " of " + listeners.size() + " cannot be called: " + listeners.get(index));
    }
}
