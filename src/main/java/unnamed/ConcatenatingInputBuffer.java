/*
 * Merges several unencrypted, non-end-of-stream decoder input buffers into one by copying their
 * bytes back to back. The first buffer of a batch fixes the timestamp and key-frame flag, later
 * ones only move lastTimeUs, and clear() starts a new batch.
 */
package unnamed;

import androidx.media3.decoder.DecoderInputBuffer;

import java.nio.ByteBuffer;

public final class ConcatenatingInputBuffer extends DecoderInputBuffer {
    /**
     * Number of buffers merged since the last clear; hasData() reads this count, not the byte
     * position.
     */
    public int appendCount;
    public long lastTimeUs;
    /**
     * The cap on merged buffers is checked only once a batch holds data, so the first append of a
     * batch is accepted even when the cap is 0.
     */
    public int maxAppendCount;

    public ConcatenatingInputBuffer(final int bufferReplacementMode) {
        super(bufferReplacementMode);
    }

    public final boolean append(final DecoderInputBuffer decoderInputBuffer) {
        Preconditions.checkArgument(!decoderInputBuffer.isEncrypted());
        Preconditions.checkArgument(!decoderInputBuffer.hasSupplementalData());
        Preconditions.checkArgument(!decoderInputBuffer.isEndOfStream());
        if (this.hasData()) {
            if (this.appendCount >= this.maxAppendCount) {
                return false;
            }
            final ByteBuffer data = decoderInputBuffer.data;
            if (data != null) {
                final ByteBuffer data2 = this.data;
                // Refuse input that would grow the combined payload past the size limit.
                if (data2 != null && data2.position() + data.remaining() > 3072000) {
                    return false;
                }
            }
        }
        // The post-increment means the timestamp and key-frame flag come only from the first
        // buffer in a batch.
        if (this.appendCount++ == 0) {
            this.timeUs = decoderInputBuffer.timeUs;
            if (decoderInputBuffer.isKeyFrame()) {
                this.setFlags(1);
            }
        }
        final ByteBuffer data3 = decoderInputBuffer.data;
        if (data3 != null) {
            // Grows this buffer's data if needed before the copy; put() then advances the
            // positions of both buffers.
            this.ensureSpaceForWrite(data3.remaining());
            this.data.put(data3);
        }
        this.lastTimeUs = decoderInputBuffer.timeUs;
        return true;
    }

    @Override
    public final void clear() {
        super.clear();
        this.appendCount = 0;
    }

    public final boolean hasData() {
        return this.appendCount > 0;
    }
}
