// Stand-in for the media engine's frame consumption queue between two shader programs: only the members this project calls.
package unnamed;

import java.util.concurrent.LinkedBlockingQueue;

public final class FrameQueue {
    public final LinkedBlockingQueue queue = new LinkedBlockingQueue();
    public BaseRenderer renderer;
    /** How many more frames the consumer can take. */
    public int frameCount;
    public QueueListener listener;
}
