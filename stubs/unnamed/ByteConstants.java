// Stand-in for the media engine's NAL unit constants: only the members this project calls.
package unnamed;

public final class ByteConstants {
    /** The four-byte NAL start code 00 00 00 01. */
    public static final byte[] PREFIX_BYTES = {0, 0, 0, 1};
}
