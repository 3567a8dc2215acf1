/*
 * Reports a duration and readiness and returns samples by long position; isEnded defaults to
 * false.
 */
package unnamed;

public interface FrameSource {

    long getDurationUs();

    boolean isReady();

    default boolean isEnded() {
        return false;
    }

    SeekPoint getSample(final long l);
}
