// Stand-in for the media engine's ParsableByteArray: only the members this project calls.
package unnamed;

public final class ByteArrayBuffer {

    public ByteArrayBuffer(int size) {
        this(new byte[size]);
    }

    /**
     * The array is dropped, unlike media3's ParsableByteArray, which reads from it.
     */
    public ByteArrayBuffer(byte[] data) {
    }
}
