// Stand-in for a seek control callback: only the members this project calls.
package unnamed;

public interface SeekListener {
    void seekTo(long positionMs);

    void skip();
}
