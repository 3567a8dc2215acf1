// Stand-in for the media engine's LoadEventInfo: what one finished load fetched.
package unnamed;

import android.net.Uri;

import java.util.List;
import java.util.Map;

public final class LoadRecord {
    public final long loadTaskId;
    public final RequestSpec spec;
    public final Uri uri;
    public final Map<String, List<String>> responseHeaders;
    public final long elapsedRealtimeMs;
    public final long bytesLoaded;

    public LoadRecord(LoadRecordBuilder builder) {
        loadTaskId = builder.loadTaskId;
        spec = builder.spec;
        uri = builder.uri;
        responseHeaders = builder.responseHeaders;
        elapsedRealtimeMs = builder.elapsedRealtimeMs;
        bytesLoaded = builder.bytesLoaded;
    }
}
