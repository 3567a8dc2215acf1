// Stand-in for the media engine's FLV TagPayloadReader base: only the members this project calls.
package unnamed;

public class TagReader {

    /**
     * Both arguments are dropped here, while the media3 base keeps output in a field for its
     * subclasses.
     */
    public TagReader(SampleSink output, int trackType) {
    }
}
