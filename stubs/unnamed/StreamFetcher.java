// Stand-in for Glide's InputStreamRewinder: buffers the stream with a 5 MiB mark so each getData() starts it from the beginning again.
package unnamed;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;

public final class StreamFetcher implements DataFetcher {
    private static final int MARK_LIMIT = 5 * 1024 * 1024;
    public final BufferedInputStream stream;

    public StreamFetcher(InputStream input, BufferPool pool) {
        this.stream = new BufferedInputStream(input);
        stream.mark(MARK_LIMIT);
    }

    @Override
    public Object getData() {
        try {
            stream.reset();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return stream;
    }

    /**
     * Empty here, while Glide's rewinder returns its stream's buffer to the pool on cleanup.
     */
    @Override
    public void cleanup() {
    }
}
