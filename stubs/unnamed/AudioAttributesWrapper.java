// Stand-in for the media engine's AudioAttributes: only the members this project calls.
package unnamed;

import android.media.AudioAttributes;

public final class AudioAttributesWrapper {
    public int contentType;
    public int flags;
    public int usage;
    private AudioAttributes platform;

    public AudioAttributes toPlatform() {
        if (platform == null) {
            platform = new AudioAttributes.Builder().setContentType(contentType).setFlags(flags).setUsage(usage).build();
        }
        return platform;
    }
}
