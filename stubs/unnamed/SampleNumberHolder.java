// Stand-in for the media engine's FlacFrameReader.SampleNumberHolder: receives a frame's first sample number.
package unnamed;

public final class SampleNumberHolder {
    public long sampleNumber;
}
