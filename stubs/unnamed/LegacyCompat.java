// Stand-in for the compat MediaSessionCompat the legacy stub keeps: its queue, as legacy controllers see it.
package unnamed;

import java.util.List;

public final class LegacyCompat {
    public final Session session = new Session();

    public static final class Session {

        public void setQueue(List<QueueEntry> queue) {
        }
    }
}
