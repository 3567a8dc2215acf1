// Stand-in for the media engine's FlacStreamMetadata: the STREAMINFO values a frame header is checked against.
package unnamed;

public final class StreamMetadata {
    public int minBlockSize;
    public int maxBlockSize;
    public int sampleRate;
    public int sampleRateLookupKey;
    public int channels;
    public int bitsPerSampleLookupKey;
    public long totalSamples;

    /** The frame-header code of a sample rate (FLAC format), -1 when it has none. */
    static int sampleRateKey(int sampleRate) {
        switch (sampleRate) {
            case 88200: return 1;
            case 176400: return 2;
            case 192000: return 3;
            case 8000: return 4;
            case 16000: return 5;
            case 22050: return 6;
            case 24000: return 7;
            case 32000: return 8;
            case 44100: return 9;
            case 48000: return 10;
            case 96000: return 11;
            default: return -1;
        }
    }

    /** The frame-header code of a sample size (FLAC format), -1 when it has none. */
    static int bitsPerSampleKey(int bitsPerSample) {
        switch (bitsPerSample) {
            case 8: return 1;
            case 12: return 2;
            case 16: return 4;
            case 20: return 5;
            case 24: return 6;
            case 32: return 7;
            default: return -1;
        }
    }
}
