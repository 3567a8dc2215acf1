// Stand-in for the media engine's MediaMetadata.Builder: only the members this project calls.
package unnamed;

import android.net.Uri;
import android.os.Bundle;

public final class MetadataBuilder {
    public CharSequence title;
    public CharSequence subtitle;
    public CharSequence artist;
    public CharSequence description;
    public Uri artworkUri;
    public Boolean browsable;
    public Boolean playable;
    public Integer mediaType;
    public Bundle extras;
}
