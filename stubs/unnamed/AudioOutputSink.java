// Stand-in for the media engine's audio sink (as seen by its position tracker): only the members this project calls.
package unnamed;

public final class AudioOutputSink {
    /** The sink's listeners, called on the playback thread. */
    public EventDispatcher events;
}
