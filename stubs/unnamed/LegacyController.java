// Stand-in for a media3 legacy (compat) controller connection: its executor, and the callback it keeps per session it is connected to.
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

public final class LegacyController {
    public Executor executor;
    public final Map<SessionImpl, CallbackHolder> callbacks = new ConcurrentHashMap<>();

    public boolean isConnected(SessionImpl session) {
        return !session.isReleased() && callbacks.containsKey(session);
    }
}
