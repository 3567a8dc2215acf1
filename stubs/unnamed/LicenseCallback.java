// Stand-in for media3 HttpMediaDrmCallback: the license server, and the request properties sent to it.
package unnamed;

import java.util.HashMap;

public final class LicenseCallback {
    public final HashMap<String, String> properties = new HashMap<>();

    /**
     * Ignores all three arguments; media3's HttpMediaDrmCallback keeps them for its license
     * requests.
     */
    public LicenseCallback(String defaultLicenseUrl, boolean forceDefaultLicenseUrl, HttpSourceFactory sourceFactory) {
    }
}
