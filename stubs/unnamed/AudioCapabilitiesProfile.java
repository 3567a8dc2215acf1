// Stand-in for media3-exoplayer AudioCapabilities: the encodings the output takes; DEFAULT is 16-bit PCM, up to 8 channels (no pass-through).
package unnamed;

import android.media.AudioFormat;

public final class AudioCapabilitiesProfile {
    public static final AudioCapabilitiesProfile DEFAULT = new AudioCapabilitiesProfile(new int[]{AudioFormat.ENCODING_PCM_16BIT}, 8);

    /**
     * Both arguments are ignored, unlike media3, whose AudioCapabilities keeps the encodings and
     * the channel limit.
     */
    public AudioCapabilitiesProfile(int[] encodings, int maxChannelCount) {
    }
}
