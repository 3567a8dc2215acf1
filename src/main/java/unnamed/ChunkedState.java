/*
 * TagReader state for a sample sink that passes 2 to the superclass and keeps two byte buffers,
 * two counters and two flags.
 */
package unnamed;

public final class ChunkedState extends TagReader {
    public final ByteArrayBuffer primaryBuffer = new ByteArrayBuffer(ByteConstants.PREFIX_BYTES);
    public final ByteArrayBuffer secondaryBuffer = new ByteArrayBuffer(4);
    public int index;
    public int count;
    public boolean ready;
    public boolean seen;

    /** @noinspection unused*/
    public ChunkedState(SampleSink delegate) {
        super(delegate, 2);
    }
}
