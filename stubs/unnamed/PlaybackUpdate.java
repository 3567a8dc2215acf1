// Stand-in for media3 ExoPlayerImplInternal.PlaybackInfoUpdate: a new PlaybackInfo, the operations it acknowledges and a discontinuity reason.
package unnamed;

public final class PlaybackUpdate {
    /** The new PlaybackState. */
    public final Object helper;
    /** Operations acknowledged. */
    public final int position;
    /** Whether it carries a discontinuity reason. */
    public final boolean valid;
    /** The discontinuity reason. */
    public final int coordinate;

    public PlaybackUpdate(PlaybackState helper, int position, boolean valid, int coordinate) {
        this.helper = helper;
        this.position = position;
        this.valid = valid;
        this.coordinate = coordinate;
    }
}
