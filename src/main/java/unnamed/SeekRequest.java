/*
 * Pairs a play item with the position it should start at once the current item is ready.
 */
package unnamed;

/** An item to preload at a position once the current one is ready (PlayerController.pendingSeek). */
public final class SeekRequest {

    public final PlayItem item;
    public final long position;

    public SeekRequest(PlayItem item, long position) {
        this.item = item;
        this.position = position;
    }
}
