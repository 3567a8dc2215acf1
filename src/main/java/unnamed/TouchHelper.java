/*
 * Wraps one gesture detector built from the given listener, together with a public on/off flag.
 */
package unnamed;

import android.content.Context;
import android.view.GestureDetector;

/** A player screen's gestures: its detector sees touches (TouchListener) only while enabled. */
public final class TouchHelper {

    /**
     * Public and mutable; it starts as true.
     */
    public boolean enabled = true;
    public final GestureDetector detector;

    public TouchHelper(Context context, GestureDetector.OnGestureListener listener) {
        this.detector = new GestureDetector(context, listener);
    }
}
