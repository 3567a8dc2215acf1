/*
 * Declares the operations a codec wrapper must offer in terms of android.media.MediaCodec types:
 * lifecycle calls, index-based exchange of input and output buffers, and surface and parameter
 * updates. Implementations supply every method except the two defaults.
 */
package unnamed;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Bundle;
import android.os.Handler;
import android.view.Surface;

import java.nio.ByteBuffer;
import java.util.ArrayList;

public interface CodecAdapter {
    /**
     * By default no BufferCallback is accepted, so an implementation must override this to opt in.
     */
    default boolean canHandle(final BufferCallback bufferCallback) {
        return false;
    }

    void configure(final ArrayList format);

    void start();

    void flush();

    void release();

    void setCallback(final FrameListener listener, final Handler handler);

    void setOutputSurface(final Surface surface);

    void setCsdBuffers(final ArrayList format);

    void setParameters(final Bundle p0);

    int dequeueInputIndex();

    int dequeueOutputIndex(final MediaCodec.BufferInfo bufferInfo);

    MediaFormat getOutputFormat();

    ByteBuffer getInputBuffer(final int index);

    ByteBuffer getOutputBuffer(final int index);

    void queueInput(final int i1, final int i2, final long l1, final int i3);

    void queueSecureInput(final int i1, final CryptoData i2, final long l1, final int i3);

    void releaseOutput(final int i1);

    void releaseOutputBuffer(final int index);

    void setOffset(final int i1, final long l1);

    /**
     * By default the task runs synchronously on the calling thread; an implementation may override
     * this to run it elsewhere.
     */
    default void runOnThread(final CodecTask task) {
        task.run();
    }
}
