// Stand-in for media-session compat's command dispatcher (runs a controller's command on the session thread): only the members this project calls.
package unnamed;

import android.os.Handler;
import android.os.Looper;

public class Dispatcher {
    public Handler handler;

    /** Runs the payload for the user on the session thread: at once when already on it, else posted. */
    public void dispatch(RemoteUser user, DispatchPayload payload) {
        if (Looper.myLooper() == handler.getLooper()) {
            payload.run(user);
        } else {
            handler.post(() -> payload.run(user));
        }
    }
}
