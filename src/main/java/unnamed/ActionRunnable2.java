/*
 * Runs one of three actions against a shared FrameQueue, chosen by kind: 0 finishes the renderer
 * once the queue has drained, 1 counts a frame and dispatches while frames are pending, and any
 * other value notifies the listener and then empties the queue.
 */
package unnamed;

import java.util.concurrent.LinkedBlockingQueue;

public final class ActionRunnable2 implements GlTask {

    public final int kind;
    public final FrameQueue owner;

    public ActionRunnable2(final FrameQueue owner, final int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() throws GlException {
        switch (kind) {
            case 0: {
                if (!owner.queue.isEmpty()) {
                    return;
                }
                owner.renderer.finish();
                GlUtil.checkGlError();
                return;
            }
            case 1: {
                owner.frameCount++;
                final LinkedBlockingQueue queue = owner.queue;
                // After the increment, frameCount is zero only if the int wrapped around.
                // element() reads the head without removing it.
                if (!queue.isEmpty() && owner.frameCount != 0) {
                    queue.element();
                    FrameDispatcher.dispatch();
                }
                return;
            }
            default: {
                final QueueListener listener = owner.listener;
                if (listener != null) {
                    listener.onCleared();
                }
                owner.queue.clear();
                return;
            }
        }
    }
}
