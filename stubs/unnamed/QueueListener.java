// Stand-in for the media engine's frame queue flush listener: only the members this project calls.
package unnamed;

public interface QueueListener {
    void onCleared();
}
