// Stand-in for a session's seek target (-2 asks it to skip): only the members this project calls.
package unnamed;

public interface SeekHandler {
    void seek(long positionMs);
}
