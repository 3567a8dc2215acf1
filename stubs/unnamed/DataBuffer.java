// Stand-in for media3-common ParsableByteArray as the caption reader passes it: bytes with a read position and limit.
package unnamed;

public final class DataBuffer {
    public byte[] data;
    public int position;
    public int limit;

    public int bytesLeft() {
        return limit - position;
    }
}
