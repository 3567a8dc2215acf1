/*
 * Holds one end-of-episode action; complete empties the slot before running it, so a repeated or
 * nested call never runs it twice.
 */
package unnamed;

/** The detail screen's end-of-episode callback: set when an episode starts, run once when it ends, cleared on a switch. */
public final class PlaybackRelay {

    public Runnable callback;

    public void complete() {
        Runnable task = callback;
        callback = null;
        if (task != null) task.run();
    }
}
