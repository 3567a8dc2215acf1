// Stand-in for the media engine's MediaDrmCallbackException: a failed key request with what was known of it.
package unnamed;

import android.net.Uri;

import java.io.IOException;
import java.util.Map;

public class LoadFailureException extends IOException {

    public LoadFailureException(RequestSpec spec, Uri uri, Map responseHeaders, long bytesLoaded, Throwable cause) {
        // Keeps only the cause; media3 keeps the other arguments as fields.
        super(cause);
    }
}
