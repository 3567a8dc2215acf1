/*
 * Groups TrueHD samples into batches of up to 16 and writes each batch as one metadata entry.
 * checkSyncHeader must first set hasSyncWord, because queueSample drops samples until it is set.
 * flush writes any partial batch.
 */
package unnamed;

public final class TrueHdSampleBatcher {

    public long firstTimeUs;

    public int firstFlags;
    public int pendingSampleCount;
    public int accumulatedSize;
    public int lastOffset;
    public boolean hasSyncWord;

    public final byte[] headerBuffer = new byte[10];

    public final void flush(SampleSink sink, EncryptionData cryptoData) {
        // Writes nothing when the batch is empty. Otherwise it writes one entry with the first
        // sample's time and flags, the summed size and the last offset.
        if (this.pendingSampleCount > 0) {
            sink.writeMetadata(this.firstTimeUs, this.firstFlags, this.accumulatedSize, this.lastOffset, cryptoData);
            this.pendingSampleCount = 0;
        }
    }

    public final void queueSample(SampleSink sink, long presentationTimeUs, int flags, int size, int offset, EncryptionData cryptoData) {
        // Throws when the new sample would end before the last recorded offset.
        Preconditions.checkWithMessage("TrueHD chunk samples must be contiguous in the sample queue.", this.lastOffset <= offset + size);
        if (this.hasSyncWord) {
            int previousCount = this.pendingSampleCount;
            int sampleCount = previousCount + 1;
            this.pendingSampleCount = sampleCount;
            // The first sample of a batch fixes its time and flags and resets the size sum.
            if (previousCount == 0) {
                this.firstTimeUs = presentationTimeUs;
                this.firstFlags = flags;
                this.accumulatedSize = 0;
            }
            this.accumulatedSize += size;
            this.lastOffset = offset;
            // Example: the sixteenth queued sample makes the count 16 and flushes, and the count
            // goes back to 0.
            if (sampleCount >= 16) {
                flush(sink, cryptoData);
            }
        }
    }

    public final void checkSyncHeader(MediaInput input) {
        // Once the sync word has been seen, the header is not checked again.
        if (this.hasSyncWord) {
            return;
        }
        byte[] header = this.headerBuffer;
        input.peek(0, 10, header);
        input.resetPeek();
        int sampleRate = header[4] == -8 && header[5] == 114 && header[6] == 111 && ((header[7] & 254) == 186) ? 40 << ((header[(header[7] & 255) == 187 ? 9 : 8] >> 4) & 7) : 0;
        // A nonzero result from the header test marks the sync word as found. A zero result leaves
        // the flag false.
        if (sampleRate != 0) {
            this.hasSyncWord = true;
        }
    }
}
