// Stand-in for the media engine's AudioProcessor.AudioFormat: only the members this project calls.
package unnamed;

import android.media.AudioFormat;

public final class AudioFormat2 {
    public static final AudioFormat2 NOT_SET = new AudioFormat2(-1, -1, -1);
    public final int sampleRate;
    public final int channelCount;
    public final int encoding;
    /** Bytes per PCM frame, or -1 for a non-PCM encoding. */
    public final int bytesPerFrame;

    public AudioFormat2(int sampleRate, int channelCount, int encoding) {
        this.sampleRate = sampleRate;
        this.channelCount = channelCount;
        this.encoding = encoding;
        this.bytesPerFrame = IntegerUtils.isEncodingPcm(encoding) ? bytesPerSample(encoding) * channelCount : -1;
    }

    private static int bytesPerSample(int encoding) {
        switch (encoding) {
            case AudioFormat.ENCODING_PCM_8BIT: return 1;
            case AudioFormat.ENCODING_PCM_24BIT_PACKED: return 3;
            case AudioFormat.ENCODING_PCM_FLOAT:
            case AudioFormat.ENCODING_PCM_32BIT: return 4;
            // Any encoding not listed counts as 2 bytes here, whereas media3's byte-depth lookup
            // throws for an encoding it does not know.
            default: return 2;
        }
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof AudioFormat2 && ((AudioFormat2) obj).sampleRate == sampleRate
                && ((AudioFormat2) obj).channelCount == channelCount && ((AudioFormat2) obj).encoding == encoding;
    }

    @Override
    public int hashCode() {
        return (sampleRate * 31 + channelCount) * 31 + encoding;
    }

    @Override
    public String toString() {
        return "AudioFormat[sampleRate=" + sampleRate + ", channelCount=" + channelCount + ", encoding=" + encoding + "]";
    }
}
