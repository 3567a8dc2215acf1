// Stand-in for the media engine's SEI/caption sample consumer (CeaUtil-style): a timed payload for the caption outputs.
package unnamed;

public interface SampleConsumer {
    void consume(long timeUs, DataBuffer buffer);
}
