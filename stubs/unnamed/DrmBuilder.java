// Stand-in for the media engine's MediaItem.DrmConfiguration.Builder: only the members this project calls.
package unnamed;

import android.net.Uri;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.util.UUID;

public final class DrmBuilder {
    public UUID scheme;
    public Uri licenseUri;
    public ImmutableMap<String, String> headers = ImmutableMap.of();
    public boolean multiSession;
    public boolean playClear;
    public boolean forceLicenseUri;
    public ImmutableList<Integer> trackTypes = ImmutableList.of();
    public byte[] keySetId;
}
