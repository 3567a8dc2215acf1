// Stand-in for the media engine's IO error helper: only the members this project calls.
package unnamed;

import java.io.IOException;

public final class IoErrors {

    public static void raise(String message) throws IOException {
        throw new IOException(message);
    }
}
