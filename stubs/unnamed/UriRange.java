// Stand-in for the media engine's DASH RangedUri: only the members this project calls.
package unnamed;

public final class UriRange {

    /**
     * Ignores every argument, while media3's RangedUri stores them.
     */
    public UriRange(String uri, long start, long length) {
    }
}
