// Stand-in for the media engine's Util.toByteArray(InputStream): reads a stream to its end.
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public final class StreamReading {

    public static byte[] readFully(InputStream input) throws IOException {
        return input.readAllBytes();
    }
}
