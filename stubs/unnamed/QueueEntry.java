// Stand-in for the compat MediaSessionCompat.QueueItem: an item's description, as a legacy controller reads it.
package unnamed;

public final class QueueEntry {
    public final MediaMeta description;

    /**
     * The item and id are dropped in this stub; the compat QueueItem keeps both, and its id is
     * returned by getQueueId.
     */
    public QueueEntry(Object item, MediaMeta description, long id) {
        this.description = description;
    }
}
