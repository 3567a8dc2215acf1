/*
 * Turns AudioTrack stream-event callbacks into OffloadEvent messages on the owning output's core
 * queue, so the work runs wherever that queue is drained rather than on the callback thread.
 */
package unnamed;

import android.media.AudioTrack;

public final class AudioTrackCallback extends AudioTrack.StreamEventCallback {
    public final AudioOutput owner;

    public AudioTrackCallback(AudioOutput audioOutput) {
        this.owner = audioOutput;
    }

    /**
     * A data request and a teardown post the same event code, 16, while presentation end posts 17.
     */
    public final void onDataRequest(AudioTrack audioTrack, int i) {
        this.owner.core.queue.enqueue(-1, new OffloadEvent(16));
    }

    public final void onPresentationEnded(AudioTrack audioTrack) {
        this.owner.core.queue.enqueue(-1, new OffloadEvent(17));
    }

    public final void onTearDown(AudioTrack audioTrack) {
        this.owner.core.queue.enqueue(-1, new OffloadEvent(16));
    }
}
