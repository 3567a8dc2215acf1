// Stand-in for the media engine's ParsableByteArray: only the members this project calls.
package unnamed;

public final class ByteArrayBuffer {
    public byte[] data;
    public int limit;

    public ByteArrayBuffer(int size) {
        this(new byte[size]);
    }

    public ByteArrayBuffer(byte[] data) {
        this.data = data;
        this.limit = data.length;
    }
}
