/*
 * Describes an audio encoding together with the channels it supports, either as a plain
 * channel-count ceiling or as a set of channel masks from which the ceiling is derived. DEFAULT
 * picks one of these two forms by platform level. The two constructors are the only way to set
 * state, and equals, hashCode and toString all cover format, maxChannelCount and channelMasks, so
 * two profiles match only when all three agree.
 */
package unnamed;

import android.media.AudioFormat;
import android.os.Build;

import java.util.Iterator;
import java.util.Objects;
import java.util.Set;

public final class AudioProfile {
    public static final AudioProfile DEFAULT;
    public final int format;
    public final int maxChannelCount;
    public final ChannelMaskSet channelMasks;

    static {
        AudioProfile audioProfile;
        // From API 33 the default lists the channel masks for 1 to 10 channels as a mask set;
        // earlier levels store 10 as a plain ceiling.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ImmutableSetBuilder builder = new ImmutableSetBuilder(4);
            for (int i = 1; i <= 10; i++) {
                builder.add(IntegerUtils.channelMaskFor(i));
            }
            audioProfile = new AudioProfile(AudioFormat.ENCODING_PCM_16BIT, builder.build());
        } else {
            audioProfile = new AudioProfile(AudioFormat.ENCODING_PCM_16BIT, 10);
        }
        DEFAULT = audioProfile;
    }

    /**
     * Keeps only a channel-count ceiling. channelMasks stays null, which equals and hashCode
     * handle as a value of its own, so a mask-based profile never equals a ceiling-only one even
     * with the same count.
     */
    public AudioProfile(int format, int maxChannelCount) {
        this.format = format;
        this.maxChannelCount = maxChannelCount;
        this.channelMasks = null;
    }

    /**
     * Derives maxChannelCount as the largest number of set bits in any mask. For example, masks
     * with 2 and 6 bits set give 6, and an empty set gives 0.
     */
    public AudioProfile(int format, Set<Integer> masks) {
        this.format = format;
        this.channelMasks = ChannelMaskSet.of(masks);
        Iterator<Integer> it = this.channelMasks.iterator();
        int maxCount = 0;
        while (it.hasNext()) {
            maxCount = Math.max(maxCount, Integer.bitCount(it.next().intValue()));
        }
        this.maxChannelCount = maxCount;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AudioProfile)) {
            return false;
        }
        AudioProfile audioProfile = (AudioProfile) obj;
        return this.format == audioProfile.format && this.maxChannelCount == audioProfile.maxChannelCount && Objects.equals(this.channelMasks, audioProfile.channelMasks);
    }

    public final int hashCode() {
        // Standard 31-multiplier mix. For example, format 1 and maxChannelCount 2 give (1*31+2)*31
        // = 1023, and a null mask set adds 0.
        int hashCode = ((this.format * 31) + this.maxChannelCount) * 31;
        ChannelMaskSet channelMaskSet = this.channelMasks;
        return hashCode + (channelMaskSet == null ? 0 : channelMaskSet.hashCode());
    }

    public final String toString() {
        return "AudioProfile[format=" + this.format + ", maxChannelCount=" + this.maxChannelCount + ", channelMasks=" + this.channelMasks + "]";
    }
}
