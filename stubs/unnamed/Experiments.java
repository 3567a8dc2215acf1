// Stand-in for the media session's experimental-flags record: only the members this project calls.
package unnamed;

public enum Experiments {
    DEFAULT
}
