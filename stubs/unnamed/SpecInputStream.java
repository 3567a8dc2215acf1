// Stand-in for the media engine's DataSourceInputStream: an InputStream over a DataSource, opened on first read.
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public final class SpecInputStream extends InputStream {
    private final UpstreamSource source;
    private final RequestSpec spec;
    private boolean opened;
    private boolean closed;

    public SpecInputStream(UpstreamSource source, RequestSpec spec) {
        this.source = source;
        this.spec = spec;
    }

    @Override
    public int read() throws IOException {
        byte[] one = new byte[1];
        int read = read(one, 0, 1);
        return read == -1 ? -1 : one[0] & 0xFF;
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        if (closed) throw new IOException("Stream closed");
        if (!opened) {
            source.open(spec);
            opened = true;
        }
        if (length == 0) return 0;
        return source.read(buffer, offset, length);
    }

    @Override
    public void close() throws IOException {
        if (closed) return;
        closed = true;
        source.close();
    }
}
