// Stand-in for a library stream helper run once an in-memory stream is done with (TaskRunnable kind 13): closes it quietly.
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public final class StreamUtils {
    public static void closeQuietly(InputStream stream) {
        try {
            stream.close();
        } catch (IOException ignored) {
        }
    }
}
