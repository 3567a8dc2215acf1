// Stand-in for the compat MediaSessionCompat the legacy stub keeps: a legacy controller's repeat and shuffle calls, and
// the queue as legacy controllers see it.
package unnamed;

import java.util.List;

public final class LegacyCompat {
    public final Session session;

    public LegacyCompat(SessionBridge bridge) {
        session = new Session(bridge);
    }

    public static final class Session {
        final SessionBridge bridge;
        public List<QueueEntry> queue;

        Session(SessionBridge bridge) {
            this.bridge = bridge;
        }

        /** A compat repeat mode (0 none, 1 one, 2 all, 3 group). */
        public void setRepeatMode(int repeatMode) {
            bridge.dispatch(new ParamAction(bridge, repeatMode, 0));
        }

        /** A compat shuffle mode (0 none, 1 all, 2 group). */
        public void setShuffleMode(int shuffleMode) {
            bridge.dispatch(new ParamAction(bridge, shuffleMode, 1));
        }

        public void setQueue(List<QueueEntry> queue) {
            this.queue = queue;
        }
    }
}
