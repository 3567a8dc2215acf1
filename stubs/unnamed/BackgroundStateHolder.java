// Stand-in for media3 BackgroundThreadStateHandler: a state owned by a background thread, mirrored to the foreground thread.
package unnamed;

import java.util.Objects;
import java.util.function.Consumer;

public final class BackgroundStateHolder {
    /** The background thread's copy. */
    public Object state;
    /** The copy the foreground thread reads; StateUpdateTask brings it up to date. */
    public Object foregroundState;
    /** The foreground thread's handler. */
    public MessageHandler handler;
    /** Told on the foreground thread each time the foreground copy changes. */
    public Consumer<Object> listener;

    public Object getState() {
        return state;
    }

    public void updateForeground(Object value) {
        if (!Objects.equals(foregroundState, value)) {
            foregroundState = value;
            listener.accept(value);
        }
    }
}
