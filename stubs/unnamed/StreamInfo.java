// Stand-in for the media engine's stream metadata (sample rate and total samples of a stream): only the members this project calls.
package unnamed;

public final class StreamInfo {
    public int sampleRate;
    /** 0 when unknown. */
    public long totalSamples;
}
