// Stand-in for the media engine's track selector (the player core's): only the members this project calls.
package unnamed;

/** Holds the player's current track selection. */
public final class EngineTrackSelector {

    public TracksSnapshot selection = TracksSnapshot.EMPTY;

    public TracksSnapshot getSelection() {
        return selection;
    }
}
