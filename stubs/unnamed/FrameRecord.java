// Stand-in for the media engine's frame record (an output texture and its time): only the members this project calls.
package unnamed;

public final class FrameRecord {
    public final DecoderInput input;
    public final long timeUs;

    public FrameRecord(DecoderInput input, long timeUs) {
        this.input = input;
        this.timeUs = timeUs;
    }
}
