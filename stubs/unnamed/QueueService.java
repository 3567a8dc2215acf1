// Stand-in for a media library's work queue (ServiceHub kind 25): queued tasks, dropped on release.
package unnamed;

import java.util.ArrayDeque;

public final class QueueService {
    public final ArrayDeque<Runnable> queue = new ArrayDeque<>();

    public synchronized void release() {
        queue.clear();
    }
}
