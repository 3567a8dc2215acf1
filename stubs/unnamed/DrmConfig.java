// Stand-in for the media engine's MediaItem.DrmConfiguration: only the members this project calls.
package unnamed;

import android.net.Uri;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.util.Arrays;
import java.util.Objects;
import java.util.UUID;

public final class DrmConfig {
    public final UUID schemeId;
    public final Uri licenseUri;
    public final ImmutableMap<String, String> headers;
    public final boolean multiSession;
    public final boolean playClear;
    public final boolean forceLicenseUri;
    public final ImmutableList<Integer> trackTypes;
    public final byte[] keySetId;

    public DrmConfig(DrmBuilder builder) {
        this.schemeId = Objects.requireNonNull(builder.scheme);
        this.licenseUri = builder.licenseUri;
        this.headers = builder.headers;
        this.multiSession = builder.multiSession;
        this.playClear = builder.playClear;
        // There is no check here that a forced licence uri is set; the media3 DrmConfiguration
        // throws IllegalStateException when forceDefaultLicenseUri is true and licenseUri is null.
        this.forceLicenseUri = builder.forceLicenseUri;
        this.trackTypes = builder.trackTypes;
        this.keySetId = builder.keySetId == null ? null : Arrays.copyOf(builder.keySetId, builder.keySetId.length);
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof DrmConfig)) {
            return false;
        }
        DrmConfig other = (DrmConfig) obj;
        return schemeId.equals(other.schemeId) && Objects.equals(licenseUri, other.licenseUri)
                && headers.equals(other.headers) && multiSession == other.multiSession && playClear == other.playClear
                && forceLicenseUri == other.forceLicenseUri && trackTypes.equals(other.trackTypes)
                && Arrays.equals(keySetId, other.keySetId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(schemeId, licenseUri, headers, multiSession, playClear, forceLicenseUri, trackTypes)
                * 31 + Arrays.hashCode(keySetId);
    }
}
