// Stand-in for the media engine's analytics collector (events stamped with a time, sent to analytics listeners): only the members this project calls.
package unnamed;

import android.os.SystemClock;

public final class AnalyticsCollector {
    public final EventDispatcher listeners;

    public AnalyticsCollector(EventDispatcher listeners) {
        this.listeners = listeners;
    }

    public long currentEventTime() {
        return SystemClock.elapsedRealtime();
    }

    public void sendEvent(long eventTimeMs, int eventId, ListenerEvent event) {
        // Ignores eventTimeMs, while the media engine keeps each event's time by its id.
        listeners.sendEvent(eventId, event);
    }
}
