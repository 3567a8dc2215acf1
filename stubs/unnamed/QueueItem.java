// Stand-in for a media queue item (type only; users add the members they call).
package unnamed;

public class QueueItem {
}
