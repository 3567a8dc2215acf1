// Stand-in for the media engine's DataSpec: what to load (uri, method, body, headers, range, key, flags).
package unnamed;

import android.net.Uri;

import java.util.Map;

public final class RequestSpec {
    public final Uri uri;
    public final long uriPositionOffset;
    public final int httpMethod;
    public final byte[] httpBody;
    public final Map httpRequestHeaders;
    public final long position;
    public final long length;
    public final String key;
    public final int flags;

    /**
     * Unchecked here; DataSpec rejects a negative position and a length neither positive nor
     * unset.
     */
    public RequestSpec(Uri uri, long uriPositionOffset, int httpMethod, byte[] httpBody, Map httpRequestHeaders, long position, long length, String key, int flags) {
        this.uri = uri;
        this.uriPositionOffset = uriPositionOffset;
        this.httpMethod = httpMethod;
        this.httpBody = httpBody;
        this.httpRequestHeaders = httpRequestHeaders;
        this.position = position;
        this.length = length;
        this.key = key;
        this.flags = flags;
    }

    public RequestSpecBuilder buildUpon() {
        return new RequestSpecBuilder(this);
    }
}
