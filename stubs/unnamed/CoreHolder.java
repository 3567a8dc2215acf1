// Stand-in for the media engine's holder of a player core: only the members this project calls.
package unnamed;

public final class CoreHolder {
    public PlayerCore core;
}
