// Stand-in for media3-session's custom actions that every controller may send, registered by the session.
package unnamed;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public final class CommandFilter {
    public static final Set<String> ALWAYS_ALLOWED = new CopyOnWriteArraySet<>();

    public static boolean isAlwaysAllowed(String action) {
        return action != null && ALWAYS_ALLOWED.contains(action);
    }
}
