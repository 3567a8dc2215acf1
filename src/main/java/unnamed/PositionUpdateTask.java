/*
 * Applies a position update to the player core, but only while its activeCount is zero or below.
 * Each listener is first notified on its own executor. A direct update then goes to the pending
 * seek. Any other update records the position, moves the window to a matching seek entry, reports
 * the seek, and ends playback once a set limit is reached.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArraySet;

public final class PositionUpdateTask implements Runnable {

    public final PositionController controller;
    public final boolean isDirect;
    public final long positionMs;

    public PositionUpdateTask(PositionController controller, long positionMs, boolean isDirect) {
        this.controller = controller;
        this.positionMs = positionMs;
        this.isDirect = isDirect;
    }

    public final void run() {
        PlayerCore playerCore = ((CoreHolder) this.controller.holder).core;
        EventSink sink = playerCore.sink;
        if (playerCore.activeCount <= 0) {
            // The loop walks a snapshot of the set, so listeners added or removed meanwhile do not
            // disturb it.
            for (ListenerHolder listenerHolder : (CopyOnWriteArraySet<ListenerHolder>) playerCore.listeners) {
                ListenerState state = listenerHolder.state;
                listenerHolder.executor.execute(new ListenerNotice(state, 0));
            }
            long position = this.positionMs;
            if (this.isDirect) {
                PendingSeek pendingSeek = playerCore.pendingSeek;
                // With no pending seek, a direct update does nothing beyond the listener notices.
                if (pendingSeek != null) {
                    pendingSeek.seek(position, -9223372036854775807L, playerCore.flags, null);
                    return;
                }
                return;
            }
            playerCore.lastSeekUs = position;
            SeekEntry seekEntry = playerCore.seekIndex.get(position);
            if (seekEntry != null) {
                playerCore.windowStartUs = seekEntry.startUs;
                playerCore.windowEndUs = seekEntry.endUs;
                playerCore.refreshWindow();
            }
            sink.onSeek(position, playerCore.period);
            long limitUs = playerCore.limitUs;
            // -9223372036854775807L marks an unset limit
            if (limitUs == -9223372036854775807L || position < limitUs) {
                return;
            }
            sink.onEnd();
            playerCore.ended = true;
        }
    }
}
