// Stand-in for the media engine's SEI reader: the caption track outputs it writes to.
package unnamed;

public final class SampleReader {
    public SampleSink[] outputs;
}
