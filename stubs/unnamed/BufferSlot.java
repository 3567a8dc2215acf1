// Stand-in for media3 Allocation: a slice of a byte array handed out by an allocator.
package unnamed;

public final class BufferSlot {
    public final byte[] data;
    public final int offset;

    public BufferSlot(byte[] data, int offset) {
        this.data = data;
        this.offset = offset;
    }
}
