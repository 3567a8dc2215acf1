// Stand-in for the media engine's AudioSink.Listener: only the members this project calls.
package unnamed;

public interface AudioSinkListener {
    /** Playout started at this wall-clock time. */
    default void onPositionAdvancing(long playoutStartSystemTimeMs) {
    }

    default void onOffloadBufferEmptying() {
    }

    default void onPresentationEnded() {
    }
}
