// Stand-in for the media engine's task run on the codec thread: only the members this project calls.
package unnamed;

public interface CodecTask {
    void run();
}
