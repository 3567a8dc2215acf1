// Stand-in for the media engine's audio output capabilities: only the members this project calls.
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.media.AudioDeviceInfo;
import android.media.AudioFormat;
import android.media.AudioManager;

import java.util.Arrays;
import java.util.List;

public class OutputCapabilities {
    // TaskRunnable2 kind 10.
    public static final OutputCapabilities DEFAULT = new OutputCapabilities(new int[] {AudioFormat.ENCODING_PCM_16BIT}, 8);
    public final int[] encodings;
    public final int maxChannelCount;

    public OutputCapabilities(int[] encodings, int maxChannelCount) {
        this.encodings = encodings.clone();
        Arrays.sort(this.encodings);
        this.maxChannelCount = maxChannelCount;
    }

    /** An HDMI device (routed first, then any output) or a plugged HDMI intent gives its encodings; else DEFAULT. */
    public static OutputCapabilities fromIntent(Context context, Intent plugIntent, AudioAttributesWrapper attributes, AudioDeviceInfo routedDevice, List<AudioDeviceInfo> devices) {
        // The attributes argument is ignored here, whereas media3's AudioCapabilities uses it on
        // newer Android to query direct-playback support; this stub also reads no external
        // surround-sound setting.
        OutputCapabilities routed = fromDevice(routedDevice);
        if (routed != null) return routed;
        for (AudioDeviceInfo device : devices) {
            OutputCapabilities capabilities = fromDevice(device);
            if (capabilities != null) return capabilities;
        }
        if (plugIntent != null && plugIntent.getIntExtra(AudioManager.EXTRA_AUDIO_PLUG_STATE, 0) == 1) {
            int[] encodings = plugIntent.getIntArrayExtra(AudioManager.EXTRA_ENCODINGS);
            return new OutputCapabilities(encodings == null ? new int[0] : encodings, plugIntent.getIntExtra(AudioManager.EXTRA_MAX_CHANNEL_COUNT, 8));
        }
        return DEFAULT;
    }

    static OutputCapabilities fromDevice(AudioDeviceInfo device) {
        if (device == null || device.getType() != AudioDeviceInfo.TYPE_HDMI || device.getEncodings().length == 0) return null;
        int channels = 0;
        for (int count : device.getChannelCounts()) channels = Math.max(channels, count);
        return new OutputCapabilities(device.getEncodings(), channels == 0 ? 8 : channels);
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof OutputCapabilities)) return false;
        OutputCapabilities other = (OutputCapabilities) obj;
        return maxChannelCount == other.maxChannelCount && Arrays.equals(encodings, other.encodings);
    }

    @Override
    public int hashCode() {
        return maxChannelCount + 31 * Arrays.hashCode(encodings);
    }
}
