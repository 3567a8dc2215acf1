// Stand-in for the media engine's LoadEventInfo as built field by field: the load's spec, uri, headers and size.
package unnamed;

import android.net.Uri;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class LoadRecordBuilder {
    public Uri uri;
    public Map<String, List<String>> responseHeaders = Collections.emptyMap();
    public long bytesLoaded;

    public LoadRecordBuilder(long loadTaskId, RequestSpec spec, long elapsedRealtimeMs) {
        this.uri = spec.uri;
    }
}
