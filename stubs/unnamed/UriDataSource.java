// Stand-in for media3-datasource DataSource: a reader that is opened on a uri (with request headers) and closed.
package unnamed;

import android.net.Uri;

import java.io.IOException;
import java.util.Map;

public abstract class UriDataSource implements DataReader {

    /** Opens the uri; the length in bytes, or -1 when unknown. Fails when the uri does not answer. */
    public abstract long open(Uri uri, Map<String, String> headers) throws IOException;

    public abstract void close() throws IOException;
}
