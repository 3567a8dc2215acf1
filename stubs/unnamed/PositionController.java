// Stand-in for the media engine's controller that owns a player holder: only the members this project calls.
package unnamed;

public final class PositionController {
    /** A CoreHolder. */
    public Object holder;
}
