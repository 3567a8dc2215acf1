// Stand-in for the media engine's FLV TagPayloadReader base: only the members this project calls.
package unnamed;

public class TagReader {
    public final SampleSink output;
    public final int trackType;

    public TagReader(SampleSink output, int trackType) {
        this.output = output;
        this.trackType = trackType;
    }
}
