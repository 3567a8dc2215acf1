// Stand-in for protobuf's Internal byte-array helpers: the empty array and the partial hash (h = h * 31 + b).
package unnamed;

import com.google.protobuf.Internal;

public final class ArrayUtils {
    public static final byte[] EMPTY_BYTES = Internal.EMPTY_BYTE_ARRAY;

    public static int hash(int h, byte[] bytes, int offset, int length) {
        for (int i = offset; i < offset + length; i++) {
            h = h * 31 + bytes[i];
        }
        return h;
    }
}
