// Stand-in for media3 ExoPlayerImplInternal.PlaybackInfoUpdate: a new PlaybackInfo, the operations it acknowledges and a discontinuity reason.
package unnamed;

public final class PlaybackUpdate {
    /** The new PlaybackState. */
    public Object playbackState;
    /** Operations acknowledged. */
    public int operationAcks;
    /** Whether it carries a discontinuity reason. */
    public boolean hasDiscontinuityReason;
    /** The discontinuity reason. */
    public int discontinuityReason;
}
