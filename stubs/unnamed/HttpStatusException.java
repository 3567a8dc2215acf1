// Stand-in for the media engine's HttpDataSource.InvalidResponseCodeException: a non-2xx answer with its headers.
package unnamed;

import java.io.IOException;
import java.util.List;
import java.util.Map;

public class HttpStatusException extends IOException {
    public final int responseCode;
    public final Map<String, List<String>> headerFields;

    public HttpStatusException(int responseCode, Map<String, List<String>> headerFields) {
        super("Response code: " + responseCode);
        this.responseCode = responseCode;
        this.headerFields = headerFields;
    }
}
