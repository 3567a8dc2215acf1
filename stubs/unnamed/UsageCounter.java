// Stand-in for the media engine's per-stream allocation count.
package unnamed;

public final class UsageCounter {
    public int count;
}
