// Stand-in for the media engine's StatsDataSource: a DataSource wrapper that records the last uri, the last
// response headers and the bytes read.
package unnamed;

import android.net.Uri;

import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class StatsTrackingSource implements UpstreamSource {
    public final UpstreamSource upstream;
    public Uri lastUri = Uri.EMPTY;
    public Map<String, List<String>> lastResponseHeaders = Collections.emptyMap();
    public long bytesRead;

    public StatsTrackingSource(UpstreamSource upstream) {
        this.upstream = upstream;
    }

    @Override
    public long open(RequestSpec spec) throws IOException {
        lastUri = spec.uri;
        lastResponseHeaders = Collections.emptyMap();
        try {
            return upstream.open(spec);
        } finally {
            Uri uri = upstream.getUri();
            if (uri != null) lastUri = uri;
            lastResponseHeaders = upstream.responseHeaders();
        }
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        int read = upstream.read(buffer, offset, length);
        if (read > 0) bytesRead += read;
        return read;
    }

    @Override
    public Uri getUri() {
        return upstream.getUri();
    }

    @Override
    public Map<String, List<String>> responseHeaders() {
        return upstream.responseHeaders();
    }

    @Override
    public void close() throws IOException {
        upstream.close();
    }
}
