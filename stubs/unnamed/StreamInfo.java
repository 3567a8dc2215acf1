// Stand-in for the media engine's stream metadata (sample rate and total samples of a stream): only the members this project calls.
package unnamed;

public final class StreamInfo {
    public final int sampleRate;
    /** 0 when unknown. */
    public final long totalSamples;

    public StreamInfo(int sampleRate, long totalSamples) {
        this.sampleRate = sampleRate;
        this.totalSamples = totalSamples;
    }
}
