// Stand-in for the media engine's HttpDataSource.InvalidResponseCodeException: a non-2xx answer with its headers.
package unnamed;

import java.io.IOException;
import java.util.List;
import java.util.Map;

public class HttpStatusException extends IOException {
    /**
     * These stay 0 and null unless assigned, since the stub has no constructor; media3 sets them
     * in its constructor.
     */
    public int responseCode;
    public Map<String, List<String>> headerFields;
}
