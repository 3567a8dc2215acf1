// Stand-in for media3 DefaultExtractorInput: a DataReader read from a position, with the peek offset ahead of it.
package unnamed;

public final class ReaderInput {
    public long position;
    public int peekOffset;

    /**
     * The reader and length are dropped here; DefaultExtractorInput keeps them, and the length is
     * returned by getLength.
     */
    public ReaderInput(DataReader reader, long position, long length) {
        this.position = position;
    }
}
