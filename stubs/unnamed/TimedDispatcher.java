// Stand-in for the media engine's timestamped event dispatcher: only the members this project calls.
package unnamed;

public interface TimedDispatcher {
    void dispatch(long timestamp, Object arg);
}
