// Stand-in for media3 ExoPlayerImplInternal.PlaybackInfoUpdate: a new PlaybackInfo, the operations it acknowledges and a discontinuity reason.
package unnamed;

public final class PlaybackUpdate {
    /** The new PlaybackState. */
    public Object helper;
    /** Operations acknowledged. */
    public int position;
    /** Whether it carries a discontinuity reason. */
    public boolean valid;
    /** The discontinuity reason. */
    public int coordinate;
}
