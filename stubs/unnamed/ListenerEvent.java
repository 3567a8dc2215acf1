// Stand-in for the media engine's ListenerSet.Event (one call made on each listener): only the members this project calls.
package unnamed;

public interface ListenerEvent {
    void invoke(Object listener);
}
