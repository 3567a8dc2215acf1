// Stand-in for the media engine's Util (time and frame math, channel masks, CRC-8 table): only the members this project calls.
package unnamed;

import android.media.AudioFormat;
import android.os.Build;

import java.io.Closeable;
import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;

public final class IntegerUtils {
    /** CRC-8 (polynomial x^8 + x^2 + x + 1) of every byte value, as FLAC frame headers use it. */
    public static final int[] CRC8_TABLE = new int[256];
    private static final long TIME_UNSET = -9223372036854775807L;

    static {
        for (int i = 0; i < 256; i++) {
            int crc = i;
            for (int bit = 0; bit < 8; bit++) {
                crc = ((crc & 0x80) != 0 ? (crc << 1) ^ 0x07 : crc << 1) & 0xff;
            }
            CRC8_TABLE[i] = crc;
        }
    }

    /** The AudioTrack output channel mask for a channel count, or 0 when there is none. */
    public static int channelMaskFor(int channelCount) {
        switch (channelCount) {
            case 1: return AudioFormat.CHANNEL_OUT_MONO;
            case 2: return AudioFormat.CHANNEL_OUT_STEREO;
            case 3: return AudioFormat.CHANNEL_OUT_STEREO | AudioFormat.CHANNEL_OUT_FRONT_CENTER;
            case 4: return AudioFormat.CHANNEL_OUT_QUAD;
            case 5: return AudioFormat.CHANNEL_OUT_QUAD | AudioFormat.CHANNEL_OUT_FRONT_CENTER;
            case 6: return AudioFormat.CHANNEL_OUT_5POINT1;
            case 7: return AudioFormat.CHANNEL_OUT_5POINT1 | AudioFormat.CHANNEL_OUT_BACK_CENTER;
            case 8: return AudioFormat.CHANNEL_OUT_7POINT1_SURROUND;
            case 10: return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S_V2 ? AudioFormat.CHANNEL_OUT_7POINT1POINT2 : 0;
            case 12: return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S_V2 ? AudioFormat.CHANNEL_OUT_7POINT1POINT4 : 0;
            case 24: return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S_V2 ? AudioFormat.CHANNEL_OUT_22POINT2 : 0;
            default: return 0;
        }
    }

    public static boolean isEncodingPcm(int encoding) {
        return encoding == AudioFormat.ENCODING_PCM_8BIT || encoding == AudioFormat.ENCODING_PCM_16BIT
                || encoding == AudioFormat.ENCODING_PCM_FLOAT || encoding == AudioFormat.ENCODING_PCM_24BIT_PACKED
                || encoding == AudioFormat.ENCODING_PCM_32BIT || encoding == 0x10000000;
    }

    /** value * multiplier / divisor without overflow, rounded as given. */
    public static long scaleLargeValue(long value, long multiplier, long divisor, RoundingMode roundingMode) {
        return BigDecimal.valueOf(value).multiply(BigDecimal.valueOf(multiplier))
                .divide(BigDecimal.valueOf(divisor), 0, roundingMode).longValue();
    }

    /** A frame count at a sample rate as microseconds, rounded down: 4800 frames at 48000 Hz is 100000. */
    public static long framesToDurationUs(int sampleRate, long frames) {
        return scaleLargeValue(frames, 1000000L, sampleRate, RoundingMode.DOWN);
    }

    public static long msToUs(long timeMs) {
        return timeMs == TIME_UNSET || timeMs == Long.MIN_VALUE ? timeMs : timeMs * 1000L;
    }

    public static long usToMs(long timeUs) {
        return timeUs == TIME_UNSET || timeUs == Long.MIN_VALUE ? timeUs : timeUs / 1000L;
    }

    /** The media time that plays out in playoutDuration at the given speed. */
    public static long mediaDurationForPlayout(long playoutDuration, float speed) {
        return speed == 1.0f ? playoutDuration : Math.round(playoutDuration * (double) speed);
    }

    /** The playout time that mediaDuration takes at the given speed. */
    public static long playoutDurationForMedia(long mediaDuration, float speed) {
        return speed == 1.0f ? mediaDuration : Math.round(mediaDuration / (double) speed);
    }

    public static void closeQuietly(Closeable closeable) {
        try {
            if (closeable != null) {
                closeable.close();
            }
        } catch (IOException ignored) {
            // Closing is best effort.
        }
    }

    /** Upper case in the root locale, as the engine compares country and language codes. */
    public static String toUpperCase(String text) {
        return text == null ? null : text.toUpperCase(java.util.Locale.ROOT);
    }
}
