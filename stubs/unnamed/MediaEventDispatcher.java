// Stand-in for media3-exoplayer MediaSourceEventListener.EventDispatcher: sends a source's load events to its listeners.
package unnamed;

import java.io.IOException;
import java.util.concurrent.CopyOnWriteArrayList;

public final class MediaEventDispatcher {
    public final CopyOnWriteArrayList<MediaEventListener> listeners = new CopyOnWriteArrayList<>();

    void send(ListenerEvent event) {
        // Calls every listener on the calling thread; the media3 dispatcher posts each call to
        // that listener's own handler.
        for (MediaEventListener listener : listeners) event.invoke(listener);
    }

    public void loadStarted(LoadEvent event, long timeMs) {
        send(new MultiTypeCallback(this, event, timeMs));
    }

    public void formatChanged(FormatEvent event) {
        send(new MultiTypeCallback(this, event));
    }

    public void loadError(LoadEvent event, LoadData data, IOException error, boolean canceled) {
        send(new MultiTypeCallback(this, event, data, error, canceled));
    }
}
