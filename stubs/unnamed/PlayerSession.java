// Stand-in for a player session holding its seek target: only the members this project calls.
package unnamed;

public final class PlayerSession {
    public SeekHandler seeker;
}
