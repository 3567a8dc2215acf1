// Stand-in for the future of a media3-session MediaController being built: completes with the controller once connected.
package unnamed;

import android.os.Looper;

public final class ControllerFuture extends SettableResult<Object> {
    /** The controller being connected (set when its init task runs). */
    public SessionController controller;

    public ControllerFuture(Looper looper) {
    }
}
