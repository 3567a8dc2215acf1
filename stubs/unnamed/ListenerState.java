// Stand-in for the media engine's listener record in a ListenerSet: only the members this project calls.
package unnamed;

import android.util.SparseBooleanArray;

/** One listener, the event flags it has been sent since the last check, and whether it was removed. */
public final class ListenerState {
    public final Object listener;
    public final SparseBooleanArray flags = new SparseBooleanArray();
    public boolean released;

    public ListenerState(Object listener) {
        this.listener = listener;
    }
}
