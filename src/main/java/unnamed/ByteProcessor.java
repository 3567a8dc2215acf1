package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Processes data held in byte buffers.
 */
public interface ByteProcessor {

    /** An empty direct buffer in native byte order. */
    ByteBuffer EMPTY_DIRECT_BUFFER = ByteBuffer.allocateDirect(0).order(ByteOrder.nativeOrder());

    /** Returns the given duration unchanged unless overridden. */
    default long mapDuration(long duration) {
        return duration;
    }

    /**
     * Throws UnhandledFormatException for an input format this processor cannot handle.
     */
    AudioFormat2 configure(AudioFormat2 inputAudioFormat) throws UnhandledFormatException;

    boolean isActive();

    void queueInput(ByteBuffer buffer);

    ByteBuffer getOutput();

    void queueEndOfStream();

    boolean isEnded();

    void flush(StreamInfo info);

    void reset();
}
