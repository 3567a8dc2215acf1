// Stand-in for the compat MediaSessionCompat.QueueItem: an item's description and its queue id.
package unnamed;

public final class QueueEntry {
    public final MediaMeta description;
    public final long id;

    public QueueEntry(Object item, MediaMeta description, long id) {
        this.description = description;
        this.id = id;
    }
}
