// Stand-in for the media engine's audio core with its listener event queue: only the members this project calls.
package unnamed;

public final class Core {
    public EventDispatcher queue;
}
