// Stand-in for the media engine's DataSource: opens a RequestSpec and reads its bytes (-1 at the end).
package unnamed;

import android.net.Uri;

import java.io.IOException;
import java.util.List;
import java.util.Map;

public interface UpstreamSource {
    long open(RequestSpec spec) throws IOException;

    int read(byte[] buffer, int offset, int length) throws IOException;

    Uri getUri();

    Map<String, List<String>> responseHeaders();

    void close() throws IOException;
}
