// Stand-in for DiskLruCache.Editor: the edit in progress on one entry.
package unnamed;

public final class DiskLruCacheEditor {
    public DiskLruCacheEntry entry;
}
