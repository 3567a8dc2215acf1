// Stand-in for the media engine's audio-track position tracker listener holder: only the members this project calls.
package unnamed;

public final class PlaybackContext {
    /** The AudioOutputSink the tracker reports to. */
    public Object target;
}
