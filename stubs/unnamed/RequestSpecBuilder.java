// Stand-in for the media engine's DataSpec.Builder: a copy of a spec to change and build again.
package unnamed;

import android.net.Uri;

import java.util.Map;

public final class RequestSpecBuilder {
    public Uri uri;
    public long uriPositionOffset;
    public int httpMethod;
    public byte[] httpBody;
    public Map httpRequestHeaders;
    public long position;
    public long length;
    public String key;
    public int flags;

    public RequestSpecBuilder(RequestSpec spec) {
        uri = spec.uri;
        uriPositionOffset = spec.uriPositionOffset;
        httpMethod = spec.httpMethod;
        httpBody = spec.httpBody;
        httpRequestHeaders = spec.httpRequestHeaders;
        position = spec.position;
        length = spec.length;
        key = spec.key;
        flags = spec.flags;
    }

    /**
     * A null uri is passed on here; DataSpec.Builder's build throws when no uri is set.
     */
    public RequestSpec build() {
        return new RequestSpec(uri, uriPositionOffset, httpMethod, httpBody, httpRequestHeaders, position, length, key, flags);
    }
}
