// Stand-in for the media session's default session command codes: only the members this project calls.
package unnamed;

public final class CommandCodes {
    /** Library root, children, item, search and search result (50000-50005), rating (40010). */
    public static final int[] DEFAULTS = {50000, 50001, 50002, 50003, 50004, 50005, 40010};
}
