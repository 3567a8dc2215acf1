// Stand-in for the media engine's AudioAttributes: only the members this project calls.
package unnamed;

import android.media.AudioAttributes;

public final class AudioAttributesWrapper {
    public final int contentType;
    public final int flags;
    public final int usage;
    private AudioAttributes platform;

    public AudioAttributesWrapper(int contentType, int flags, int usage) {
        this.contentType = contentType;
        this.flags = flags;
        this.usage = usage;
    }

    public AudioAttributes toPlatform() {
        if (platform == null) {
            platform = new AudioAttributes.Builder().setContentType(contentType).setFlags(flags).setUsage(usage).build();
        }
        return platform;
    }
}
