// Stand-in for the media engine's DASH RangedUri: only the members this project calls.
package unnamed;

public final class UriRange {
    public final String uri;
    public final long start;
    /** -1 for the rest of the resource. */
    public final long length;

    public UriRange(String uri, long start, long length) {
        this.uri = uri;
        this.start = start;
        this.length = length;
    }
}
