// Stand-in for the media session's connection phase of a state record: only the members this project calls.
package unnamed;

public enum Phase {
    DEFAULT
}
