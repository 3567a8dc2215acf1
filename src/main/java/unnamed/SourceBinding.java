/*
 * Pairs a PlaybackSource with the Runnable to call when that source is replaced; both are fixed
 * once built.
 */
package unnamed;

/** The screen source the service's session belongs to, and what runs when another source takes it. */
public final class SourceBinding {

    public final PlaybackSource source;
    public final Runnable onRelease;

    public SourceBinding(PlaybackSource source, Runnable onRelease) {
        this.source = source;
        this.onRelease = onRelease;
    }
}
