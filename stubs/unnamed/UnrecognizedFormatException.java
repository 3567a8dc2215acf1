// Stand-in for media3 UnrecognizedInputFormatException: no extractor could read the stream.
package unnamed;

import java.io.IOException;
import java.util.List;

public final class UnrecognizedFormatException extends IOException {

    /**
     * Drops sniffFailures, which media3 keeps.
     */
    public UnrecognizedFormatException(String message, List sniffFailures) {
        super(message);
    }
}
