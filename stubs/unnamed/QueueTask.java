// Stand-in for a media library's queue task (kind 3 releases a QueueService's queue) and media3's MediaItemPlayerTask (kind 4 sets a controller's items on the session's player).
package unnamed;

public final class QueueTask implements Runnable {
    public final Object owner;

    public QueueTask(Object owner, int kind) {
        this.owner = owner;
    }

    /** Kind 4: the player plays the (resolved) items in place of its current ones. */
    public void execute(PlayerWrapper player, ControllerInfo controller, java.util.List items) {
        player.delegate.setMediaItems(items);
    }

    @Override
    public void run() {
        ((QueueService) owner).release();
    }
}
