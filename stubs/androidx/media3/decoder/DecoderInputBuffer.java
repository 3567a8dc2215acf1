// Stand-in for androidx.media3.decoder (DecoderInputBuffer): only the members this project calls.
package androidx.media3.decoder;

import android.media.MediaCodec;

import java.nio.ByteBuffer;

/** Flags: 1 key frame, 4 end of stream, 0x10000000 supplemental data, 0x40000000 encrypted. */
public class DecoderInputBuffer {
    /** 0: the data buffer is never replaced; 1: replaced by a heap buffer; 2: by a direct one. */
    public final int bufferReplacementMode;
    public ByteBuffer data;
    public long timeUs;
    private int flags;

    public DecoderInputBuffer(int bufferReplacementMode) {
        this.bufferReplacementMode = bufferReplacementMode;
    }

    public final void setFlags(int flags) {
        this.flags = flags;
    }

    public final boolean isKeyFrame() {
        return (flags & MediaCodec.BUFFER_FLAG_KEY_FRAME) != 0;
    }

    public final boolean isEndOfStream() {
        return (flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0;
    }

    public final boolean hasSupplementalData() {
        return (flags & 0x10000000) != 0;
    }

    public final boolean isEncrypted() {
        return (flags & 0x40000000) != 0;
    }

    /** Makes room for length more bytes after the current position, keeping what is written. */
    public void ensureSpaceForWrite(int length) {
        int position = data == null ? 0 : data.position();
        if (data != null && data.capacity() - position >= length) {
            return;
        }
        if (bufferReplacementMode == 0) {
            throw new IllegalStateException("Buffer too small (" + (data == null ? 0 : data.capacity()) + " < " + (position + length) + ")");
        }
        ByteBuffer bigger = bufferReplacementMode == 2 ? ByteBuffer.allocateDirect(position + length) : ByteBuffer.allocate(position + length);
        if (data != null) {
            data.flip();
            bigger.put(data);
        }
        data = bigger;
    }

    /**
     * Only flags and data are reset; the real class also clears its supplementalData buffer, which
     * this stub does not have.
     */
    public void clear() {
        flags = 0;
        if (data != null) {
            data.clear();
        }
    }
}
