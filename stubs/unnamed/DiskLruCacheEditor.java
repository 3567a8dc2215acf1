// Stand-in for DiskLruCache.Editor: the edit in progress on one entry.
package unnamed;

public final class DiskLruCacheEditor {
    public final DiskLruCacheEntry entry;

    public DiskLruCacheEditor(DiskLruCacheEntry entry) {
        this.entry = entry;
    }
}
