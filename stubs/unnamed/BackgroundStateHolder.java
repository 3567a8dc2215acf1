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
    public final MessageHandler handler;
    /** Told on the foreground thread each time the foreground copy changes. */
    public final Consumer<Object> listener;

    public BackgroundStateHolder(Object initialState, MessageHandler handler, Consumer<Object> listener) {
        this.state = initialState;
        this.foregroundState = initialState;
        this.handler = handler;
        this.listener = listener;
    }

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
