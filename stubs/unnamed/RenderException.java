// Stand-in for the media engine's VideoFrameProcessingException: only the members this project calls.
package unnamed;

public final class RenderException extends Exception {

    public RenderException(Throwable cause) {
        this(cause, -9223372036854775807L);
    }

    /**
     * The time is dropped here; media3's VideoFrameProcessingException keeps it in
     * presentationTimeUs.
     */
    public RenderException(Throwable cause, long presentationTimeUs) {
        super(cause);
    }

    /** Passes a RenderException through; wraps anything else. */
    public static RenderException create(Throwable cause, long presentationTimeUs) {
        return cause instanceof RenderException ? (RenderException) cause : new RenderException(cause, presentationTimeUs);
    }
}
